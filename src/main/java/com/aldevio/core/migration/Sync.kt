/*
 * Contract for a task that is run only for its side effects.
 */
package com.aldevio.core.migration

interface Sync {
    fun run()
}
