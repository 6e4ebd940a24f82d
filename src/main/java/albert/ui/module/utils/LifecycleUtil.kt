package albert.ui.module.utils

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 生命周期工具类
 */
object LifecycleUtil {
    
    /**
     * 在生命周期范围内启动协程
     * @param la 生命周期协程作用域
     * @param delay 延迟时间（毫秒）
     * @param block 要执行的代码块
     * @return Job 协程任务
     */
    @JvmStatic
    fun launch(
        la: LifecycleCoroutineScope,
        delay: Long,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        return la.launch {
            // A zero or negative delay skips the wait. Cancelling the scope also cancels a block
            // that is still waiting.
            if (delay > 0) {
                kotlinx.coroutines.delay(delay)
            }
            block()
        }
    }
    
    /**
     * 在生命周期范围内启动协程（IO线程）
     * @param la 生命周期协程作用域
     * @param delay 延迟时间（毫秒）
     * @param block 要执行的代码块
     * @return Job 协程任务
     */
    @JvmStatic
    fun launchOnIO(
        la: LifecycleCoroutineScope,
        delay: Long,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        // The block runs on the IO dispatcher, so it must switch to the main thread before
        // touching views.
        return la.launch(Dispatchers.IO) {
            if (delay > 0) {
                kotlinx.coroutines.delay(delay)
            }
            block()
        }
    }
    
    /**
     * 在生命周期范围内启动协程（主线程）
     * @param la 生命周期协程作用域
     * @param delay 延迟时间（毫秒）
     * @param block 要执行的代码块
     * @return Job 协程任务
     */
    @JvmStatic
    fun launchOnMain(
        la: LifecycleCoroutineScope,
        delay: Long,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        // Explicit Main dispatches the start instead of running it immediately when the caller is
        // already on the main thread.
        return la.launch(Dispatchers.Main) {
            if (delay > 0) {
                kotlinx.coroutines.delay(delay)
            }
            block()
        }
    }
    
    /**
     * 在生命周期范围内启动协程（创建时）
     * @param la 生命周期协程作用域
     * @param lock 要执行的代码块
     * @return Job 协程任务
     */
    fun launchWhenCreated(la: LifecycleCoroutineScope, lock: suspend CoroutineScope.() -> Unit): Job {
        // The block is suspended, not cancelled, while the lifecycle is below CREATED.
        return la.launchWhenCreated { lock() }
    }
    
    /**
     * 在生命周期范围内启动协程（恢复时）
     * @param la 生命周期协程作用域
     * @param lock 要执行的代码块
     * @return Job 协程任务
     */
    fun launchWhenResumed(la: LifecycleCoroutineScope, lock: suspend CoroutineScope.() -> Unit): Job {
        return la.launchWhenResumed { lock() }
    }
}
