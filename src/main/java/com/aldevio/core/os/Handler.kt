/*
 * Posts a lambda and returns a Disposable that removes that callback while it is still queued.
 */
package com.aldevio.core.os

import android.os.Handler
import com.aldevio.core.util.Disposable
import com.aldevio.core.util.disposable

fun Handler.postDelayed(delayMs: Long = 0L, task: () -> Unit): Disposable {
    val runnable = Runnable(task)
    postDelayed(runnable, delayMs)
    return disposable {
        removeCallbacks(runnable)
    }
}
