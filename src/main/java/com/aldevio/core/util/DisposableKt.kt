/*
 * Wraps cleanup callbacks as Disposable objects and ties their disposal to Android lifecycle
 * events. The disposable builder runs its callback once. disposedBy adds an observer that disposes
 * when the chosen event arrives. onDispose returns a wrapper that runs an extra block before the
 * original dispose.
 */
package com.aldevio.core.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

fun disposable(onDispose: () -> Unit): Disposable {
    return object : Disposable {
        private var isDisposed = false

        override fun dispose() {
            // The flag makes repeated dispose calls run onDispose only once.
            if (!isDisposed) {
                isDisposed = true
                onDispose()
            }
        }
    }
}

fun <T : Disposable> T.disposedBy(lifecycle: Lifecycle, onEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY): T {
    lifecycle.addObserver(object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
        fun onAny(source: LifecycleOwner, event: Lifecycle.Event) {
            if (onEvent == event) {
                this@disposedBy.dispose()
            }
        }
    })
    return this
}

fun <T : Disposable> T.disposedBy(lifecycleOwner: LifecycleOwner, onEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY): T {
    return disposedBy(lifecycleOwner.lifecycle, onEvent)
}

fun Disposable.onDispose(block: () -> Unit): Disposable {
    return object : Disposable {
        override fun dispose() {
            block()
            this@onDispose.dispose()
        }
    }
}
