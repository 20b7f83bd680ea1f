/*
 * Wraps LoginData, which is read from the JSON object's data key.
 */
package com.aldevio.core.models

import com.squareup.moshi.Json

data class LoginResponse(
    @Json(name = "data")
    val data: LoginData
)
