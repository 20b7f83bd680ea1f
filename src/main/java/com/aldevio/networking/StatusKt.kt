@file:JvmName("StatusKt")

package com.aldevio.networking

import android.content.Context
import androidx.annotation.StringRes

/**
 * Extension function for easier checking if request was canceled or not
 * */
fun Status.isCancelled(): Boolean {
    return this is Status.Canceled
}

/**
 * The string resource is looked up only when the status has no error message.
 */
fun Status.message(context: Context, @StringRes fallback: Int): String {
    return message() ?: context.getString(fallback)
}

/**
 * Method for getting a message from a [Status].
 *
 * @param fallback is the option to provide a fallback message
 * @return [String]
 */
fun Status.message(fallback: String? = null): String? {
    // Failure always yields null from error(), so its Throwable message never appears here.
    // devMessage() returns that message instead.
    return error()?.message ?: fallback
}

/**
 * Method for getting a error message from a [Status].
 * Example of error will be message of the thrown exception.
 */
fun Status.devMessage(): String? {
    // This is null for every status other than Failure.
    return (this as? Status.Failure)?.t?.message
}

/**
 * Method for getting the [Error] instance from [Status].
 * If not null, [Error] should contain more information
 */
fun Status.error(): Error? {
    // As an expression over a sealed class, this when must list every subtype, so a new Status
    // fails to compile here until it is handled.
    return when (this) {
        is Status.Failure -> null
        is Status.Canceled -> error
        is Status.GenericError -> error
        is Status.BadRequest -> error
        is Status.NotFound -> error
        is Status.Timeout -> error
        is Status.Unauthorized -> error
        is Status.InternalError -> error
        is Status.Throttled -> error
        is Status.NoInternet -> error
        is Status.Conflict -> error
    }
}

/**
 * Method for getting the [Int] of http status code
 */
fun Status.httpStatusCode(): Int? {
    // This is null for Failure, Canceled, NoInternet and Conflict. GenericError and Timeout may
    // also hold null.
    return when (this) {
        is Status.Failure -> null
        is Status.Canceled -> null
        is Status.NoInternet -> null
        is Status.Conflict -> null
        is Status.GenericError -> httpStatusCode
        is Status.BadRequest -> httpStatusCode
        is Status.NotFound -> httpStatusCode
        is Status.Timeout -> httpStatusCode
        is Status.Unauthorized -> httpStatusCode
        is Status.InternalError -> httpStatusCode
        is Status.Throttled -> httpStatusCode
    }
}
