/*
 * Runs a task repeatedly on a Handler, passing it a continuation that it must call to schedule the
 * next run after intervalMs. The first run happens synchronously on creation. restart reposts the
 * run after delayMs, and dispose removes pending runs so later continuations schedule nothing.
 */
package com.aldevio.core.util

import android.os.Handler

fun Handler.refresh(intervalMs: Long = 15000, task: (continuation: () -> Unit) -> Unit): RefreshLoop {
    var isDisposed = false
    var isPaused = false
    val runnable = object : Runnable {
        lateinit var continuation: () -> Unit

        override fun run() {
            removeCallbacks(this)
            task(continuation)
        }
    }
    runnable.continuation = {
        removeCallbacks(runnable)
        if (isDisposed.not()) {
            postDelayed(runnable, intervalMs)
        }
        Unit
    }
    runnable.run()
    return object : RefreshLoop {
        override val isDisposed: Boolean
            get() = isDisposed

        override fun restart(delayMs: Long) {
            if (!isDisposed) {
                isPaused = false
                removeCallbacks(runnable)
                postDelayed(runnable, delayMs)
            }
        }

        override fun dispose() {
            if (!isDisposed) {
                isDisposed = true
                removeCallbacks(runnable)
            }
        }
    }
}
