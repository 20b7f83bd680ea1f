/*
 * Maps the JSON key api_token to apiToken for Moshi.
 */
package com.aldevio.core.models

import com.squareup.moshi.Json

data class LoginData(
    @Json(name = "api_token")
    val apiToken: String
)
