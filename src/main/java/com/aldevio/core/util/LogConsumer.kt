/*
 * Receives throwables to be logged by whatever implements it.
 */
package com.aldevio.core.util

interface LogConsumer {
    fun logException(throwable: Throwable)
}
