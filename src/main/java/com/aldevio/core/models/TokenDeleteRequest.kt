/*
 * Moshi request body with one value, written under the JSON key "token".
 */
package com.aldevio.core.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenDeleteRequest(
    @Json(name = "token") val token: String
)
