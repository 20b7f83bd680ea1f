/*
 * Receives the previous and new state after each transition.
 */
package com.aldevio.core.state

interface StateListener<T : State<T, E>, in E> {

    fun onStateUpdated(oldState: T, newState: T)
}
