package com.aldevio.networking

import android.os.Handler
import com.aldevio.core.util.Disposable
import com.aldevio.core.util.RefreshLoop
import com.aldevio.core.util.refresh
import retrofit2.Call

/** Executes [task] repeatedly every [intervalMs] ms on [this] [Handler] when [network] is available.
 *
 * @param network a [NetworkStateReceiver] instance
 */
fun Handler.networkAwareRefresh(network: NetworkStateReceiver, intervalMs: Long = 15000, task: (next: () -> Unit) -> Unit): RefreshLoop {
    val loop = refresh(intervalMs, task)
    val networkListener = object : NetworkStateListener {
        // Losing network disposes the inner loop and regaining it restarts it, while this listener
        // stays registered.
        override fun onNetworkAvailability(networkAvailable: Boolean) = if (networkAvailable) loop.restart() else loop.dispose()
    }
    network.addListener(networkListener)
    return object : RefreshLoop {
        override val isDisposed: Boolean get() = loop.isDisposed
        override fun restart(delayMs: Long) {
            loop.restart(delayMs)
            if (!isDisposed) {
                // Remove then add keeps the listener registered exactly once after restart, even
                // if it was already present.
                network.removeListener(networkListener).also { network.addListener(networkListener) }
            }
        }
        override fun dispose() {
            network.removeListener(networkListener)
            loop.dispose()
        }
    }
}

/** Enqueues the [Call] created by [callFactory] every [intervalMs] ms on [this] [Handler] when network is available and passes each [Result] to [onResult].
 *
 * The pending call is disposed before each new call, on restart and on dispose. When [callFactory] returns `null` the loop continues right away.
 *
 * @param network a [NetworkStateReceiver] instance
 */
fun <T> Handler.apiCallRefresh(network: NetworkStateReceiver, intervalMs: Long = 15000, callFactory: () -> Call<T>?, onResult: (Result<T>) -> Unit): RefreshLoop {
    // Cancel handle of the in-flight call, shared by the task and the returned loop.
    var disposable: Disposable? = null
    val loop = networkAwareRefresh(network, intervalMs) { next ->
        disposable?.dispose()
        disposable = callFactory()?.enqueue { onResult(it); next() }
        // With no call to wait on, the loop continues right away.
        if (disposable == null) next()
    }
    return object : RefreshLoop {
        override val isDisposed: Boolean get() = loop.isDisposed
        override fun restart(delayMs: Long) {
            // Cancelled first so the old call's result cannot arrive after the restart.
            disposable?.dispose()
            loop.restart(delayMs)
        }
        override fun dispose() {
            disposable?.dispose()
            loop.dispose()
        }
    }
}
