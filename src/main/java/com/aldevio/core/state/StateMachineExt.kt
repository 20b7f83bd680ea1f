/*
 * Subscribes callbacks to a StateMachine, either for as long as a lifecycle allows or until the
 * returned Disposable is disposed. Every subscription first calls each callback with null as the
 * old state and the current state, so it can render at once. After that, the callbacks get the old
 * and new state on each transition.
 */
package com.aldevio.core.state

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.aldevio.core.util.Disposable
import com.aldevio.core.util.disposable

fun <T : State<T, E>, E> StateMachine<T, E>.subscribeWithAutoDispose(
    lifecycleOwner: LifecycleOwner,
    onUpdate: (T?, T) -> Unit
) {
    subscribeWithAutoDispose(lifecycleOwner, listOf(onUpdate))
}

fun <T : State<T, E>, E> StateMachine<T, E>.subscribeWithAutoDispose(
    lifecycle: Lifecycle,
    onStartEvent: Lifecycle.Event = Lifecycle.Event.ON_START,
    onEndEvent: Lifecycle.Event = Lifecycle.Event.ON_STOP,
    onUpdate: (T?, T) -> Unit
) {
    subscribeWithAutoDispose(lifecycle, listOf(onUpdate), onStartEvent, onEndEvent)
}

fun <T : State<T, E>, E> StateMachine<T, E>.subscribeWithAutoDispose(
    lifecycleOwner: LifecycleOwner,
    onUpdate: List<(T?, T) -> Unit>
) {
    subscribeWithAutoDispose(lifecycleOwner.lifecycle, onUpdate)
}

fun <T : State<T, E>, E> StateMachine<T, E>.subscribeWithAutoDispose(
    lifecycle: Lifecycle,
    onUpdate: List<(T?, T) -> Unit>,
    onStartEvent: Lifecycle.Event = Lifecycle.Event.ON_START,
    onEndEvent: Lifecycle.Event = Lifecycle.Event.ON_STOP
) {
    val listener: StateListener<T, E> = object : StateListener<T, E> {
        override fun onStateUpdated(oldState: T, newState: T) {
            onUpdate.forEach { function -> function.invoke(oldState, newState) }
        }
    }

    // The listener is added on each start event and removed on each end event. With the defaults
    // it only hears transitions between ON_START and ON_STOP, and it is attached again on every
    // later start.
    lifecycle.addObserver(object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
        fun onAny(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == onStartEvent) addListener(listener)
            if (event == onEndEvent) removeListener(listener)
        }
    })

    // This first call happens right away, even before the lifecycle reaches its start event.
    onUpdate.forEach { function -> function.invoke(null, state) }
}

fun <T : State<T, E>, E> StateMachine<T, E>.subscribe(onUpdate: (T?, T) -> Unit): Disposable {
    val listener: StateListener<T, E> = object : StateListener<T, E> {
        override fun onStateUpdated(oldState: T, newState: T) = onUpdate.invoke(oldState, newState)
    }

    addListener(listener)
    onUpdate.invoke(null, state)

    return disposable { removeListener(listener) }
}
