/*
 * A single top-level function that launches one coroutine. All timing comes from delay inside it,
 * so each second starts only after onTick has returned.
 */
package com.app.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Counts down from [total] seconds on the main thread of [scope]: [onTick] gets the seconds left
 * (total, total - 1 … 1) once a second, then [onFinish] runs. Cancelling the returned job stops
 * it without onFinish.
 */
fun countDownCoroutines(
    total: Int,
    onTick: (Int) -> Unit = {},
    onFinish: () -> Unit = {},
    scope: CoroutineScope
): Job = scope.launch(Dispatchers.Main) {
    // For total 3, the ticks are 3, 2 and 1, and onFinish runs about a second after tick 1. A
    // total of 0 or less gives no ticks and onFinish at once.
    for (left in total downTo 1) {
        onTick(left)
        // delay is cancellable, so cancelling during the wait ends the coroutine before the next
        // tick.
        delay(1000)
    }
    onFinish()
}
