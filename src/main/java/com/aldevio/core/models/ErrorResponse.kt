/*
 * Models an error body whose errors field is left out of serialization. It also maps status codes
 * to string resources.
 */
package com.aldevio.core.models

import com.aldevio.core.Constants
import com.aldevio.core.R
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse (
    @Transient val errors: Errors? = null,
    val message: String? = null,
    val status: Int = 0,
    val statusCode: Int
)

/**
 * For example, 401 and 403 both give HTTP_UNAUTHORIZED, and an unlisted code such as 418 gives
 * GENERIC_ERROR.
 */
val Int.messageRes: Int
    get() {
        return when (this) {
            400 -> R.string.HTTP_BAD_REQUEST
            401, 403 -> R.string.HTTP_UNAUTHORIZED
            404 -> R.string.HTTP_NOT_FOUND
            504 -> R.string.TIMEOUT_STATUS_CODE
            500 -> R.string.SERVER_ERROR
            Constants.NO_INTERNET_STATUS_CODE -> R.string.NO_INTERNET
            else -> R.string.GENERIC_ERROR
        }
    }
