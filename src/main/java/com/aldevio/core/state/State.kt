/*
 * A state computes the next state of its own type from an event.
 */
package com.aldevio.core.state

interface State<out T : State<T, E>, in E> {

    fun reduce(event: E): @UnsafeVariance T
}
