package com.aldevio.core.util

/**
 * Use as a return to an action or subscription to an observable
 * that can always be disposed at the end of its lifecycle
 */
interface Disposable {
    /**
     * Calling it stops the work or subscription it was returned for.
     */
    fun dispose()
}
