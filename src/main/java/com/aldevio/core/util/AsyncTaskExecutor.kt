package com.aldevio.core.util

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService

class AsyncTaskExecutor(
    private val pool: ExecutorService
) {
    private val mainThreadExecutor: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Do your work in a background thread and optionally continue on the main thread
     */
    fun <Result> doAsync(
        work: () -> Result,
        andThenOnMainThread: ((Result) -> Unit)? = null
    ): Disposable {
        var isDisposed = false
        // If work throws, the exception is logged and no continuation is posted.
        val future = pool.submit(Runnable {
            val result = try { work() } catch (e: Exception) { return@Runnable AppLog.e(e) }
            andThenOnMainThread?.let { continuation ->
                mainThreadExecutor.post {
                    // Skips the continuation if dispose ran before this callback executes, even
                    // when work already finished.
                    when (isDisposed) {
                        false -> continuation(result)
                        true -> Unit
                    }
                }
            }
        })
        return disposable {
            isDisposed = true
            // The flag stops an already posted continuation. cancel(true) interrupts work that is
            // still running.
            future.cancel(true)
        }
    }

    /**
     * Do your work in a background thread
     */
    fun doAsync(
        work: () -> Unit
    ): Disposable {
        val future = pool.submit(Runnable { try { work() } catch (e: Exception) { AppLog.e(e) } })
        return disposable { future.cancel(true) }
    }
}
