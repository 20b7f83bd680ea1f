/*
 * Describes a disposable repeating task that can be restarted after a delay.
 */
package com.aldevio.core.util

interface RefreshLoop : Disposable {

    val isDisposed: Boolean

    fun restart(delayMs: Long = 0)

}
