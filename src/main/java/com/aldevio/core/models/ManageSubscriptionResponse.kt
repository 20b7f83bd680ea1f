/*
 * Carries the manage-subscription link read from the JSON key link.
 */
package com.aldevio.core.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ManageSubscriptionResponse(
    @Json(name = "link")
    val manageSubscriptionLink: String
)
