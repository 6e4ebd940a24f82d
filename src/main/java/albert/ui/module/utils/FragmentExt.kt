/*
 * Fragment counterparts of the activity launchers, covering only launchOnMain and
 * launchWhenResumed. They use the fragment's own lifecycleScope rather than its view lifecycle, so
 * coroutines keep running until the fragment itself is destroyed.
 */
package albert.ui.module.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

fun Fragment.launchOnMain(
    interval: Long = 0L,
    block: suspend CoroutineScope.() -> Unit
): Job {
    return LifecycleUtil.launchOnMain(lifecycleScope, interval) { block() }
}

fun Fragment.launchWhenResumed(
    block: suspend CoroutineScope.() -> Unit
): Job {
    return LifecycleUtil.launchWhenResumed(lifecycleScope) { block() }
}
