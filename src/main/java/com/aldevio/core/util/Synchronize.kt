package com.aldevio.core.util

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

private const val TIMEOUT_MS = 10_000L

/**
 * Runs [job] and waits [timeoutMs] for its result available to be returned.
 * [job] must signal completion when its result is available and must be run async.
 * This method is supposed to be called **not** from main thread.
 * @return result of job or *null* if job had not sent any signal in time.
 * While waiting, current thread blocks.
 */
fun <T> synchronizeDisposable(
    timeoutMs: Long = TIMEOUT_MS,
    job: ((T) -> Unit) -> Disposable?
): T? {
    // One countdown releases the wait; further completion signals change only result.
    val latch = CountDownLatch(1)
    // Written on the job's thread; countDown before await returns makes the write visible here.
    var result: T? = null
    val disposable = job {
        result = it
        latch.countDown()
    }
    try {
        latch.await(timeoutMs, TimeUnit.MILLISECONDS)
        // A null result counts as a timeout, even if the job signalled null; dispose cancels the
        // pending work.
        if (result == null) {
            disposable?.dispose()
            return null
        }
    } catch (e: InterruptedException) {
        // On interruption the job is cancelled the same way and null is returned.
        disposable?.dispose()
        return null
    }
    return result
}

/**
 * Runs [job] and waits [timeoutMs] for its result available to be
 * returned. [job] must signal completion when its result is available and must be run async.
 * This method is supposed to be called **not** from main thread.
 * @return result of job or *null* if job had not sent any signal in time.
 * While waiting, current thread blocks.
 * @see #synchronizeDisposable - same but if
 * [job] starts a process that can be cancelled in case of timeout
 * and returns a disposable; also can be used when [job] have multiple completion signals.
 */
fun <T> synchronize(
        timeoutMs: Long = TIMEOUT_MS,
        job: (((T) -> Unit)) -> Unit
): T? {
    val latch = CountDownLatch(1)
    var result: T? = null
    job {
        result = it
        latch.countDown()
    }
    try {
        latch.await(timeoutMs, TimeUnit.MILLISECONDS)
        if (result == null) {
            return null
        }
    } catch (e: InterruptedException) {
        return null
    }
    return result
}

/**
 * Runs [job] and waits [timeoutMs] for its result available to be
 * returned. [job] must signal completion when its result is available and must be run async.
 * This method is supposed to be called **not** from main thread.
 * While waiting, current thread blocks.
 * @see #synchronize - same but for functions without explicit results.
 */
fun synchronizeVoid(
        timeoutMs: Long = TIMEOUT_MS,
        job: ((() -> Unit)) -> Unit
) {
    // Unit is never null, so a signal in time returns normally; timeout and interruption return as
    // well.
    synchronize<Unit>(timeoutMs) {
        job { it(Unit) }
    }
}
