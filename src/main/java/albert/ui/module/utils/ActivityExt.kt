/*
 * Gives AppCompatActivity shorthand coroutine launchers. Each one passes the activity's
 * lifecycleScope, plus any interval, to the LifecycleUtil function of the same name and returns
 * that function's Job, so the work is cancelled when the activity is destroyed.
 */
package albert.ui.module.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

fun AppCompatActivity.launch(
    interval: Long = 0L,
    block: suspend CoroutineScope.() -> Unit
): Job {
    // The block is wrapped in a new lambda, so its CoroutineScope receiver is whichever scope
    // LifecycleUtil supplies.
    return LifecycleUtil.launch(lifecycleScope, interval) { block() }
}

fun AppCompatActivity.launchOnIO(
    interval: Long = 0L,
    block: suspend CoroutineScope.() -> Unit
): Job {
    return LifecycleUtil.launchOnIO(lifecycleScope, interval) { block() }
}

fun AppCompatActivity.launchOnMain(
    interval: Long = 0L,
    block: suspend CoroutineScope.() -> Unit
): Job {
    return LifecycleUtil.launchOnMain(lifecycleScope, interval) { block() }
}

/**
 * 当前Activity在onCreate状态以上都会执行的job
 */
fun AppCompatActivity.launchWhenCreated(
    block: suspend CoroutineScope.() -> Unit
): Job {
    return LifecycleUtil.launchWhenCreated(lifecycleScope) { block() }
}

fun AppCompatActivity.launchWhenResumed(
    block: suspend CoroutineScope.() -> Unit
): Job {
    return LifecycleUtil.launchWhenResumed(lifecycleScope) { block() }
}
