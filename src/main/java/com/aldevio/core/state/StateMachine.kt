package com.aldevio.core.state

import com.aldevio.core.util.AppLog

class StateMachine<T : State<T, E>, E>(initial: T) {

    private val listeners = mutableListOf<StateListener<T, E>>()

    var state: T = initial
        /**
         * field is set before notifying, so listeners reading state see the new value.
         */
        private set(value) {
            val oldState = field
            field = value
            // Listeners run on every transition, even when reduce returns an equal state.
            // A copy, so a listener may remove itself while being notified.
            listeners.toList().forEach { it.onStateUpdated(oldState, value) }
        }

    fun addListener(listener: StateListener<T, E>) = listeners.add(listener)

    fun removeListener(listener: StateListener<T, E>) = listeners.remove(listener)

    fun transition(event: E) {
        AppLog.i("Transition to event: $event")
        state = state.reduce(event)
    }
}
