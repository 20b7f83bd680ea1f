package com.aldevio.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse (
    @Transient val errors: Errors? = null,
    val message: String? = null,
    val status: Int = 0,
    val statusCode: Int
)
