/*
 * Alert update request body; generateAdapter makes Moshi use AlertUpdateRequestJsonAdapter, and
 * attributes default to null when absent.
 */
package com.aldevio.core.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlertUpdateRequest(
    @Json(name = "active") val active: Boolean,
    @Json(name = "type") val type: String,
    @Json(name = "attributes") val attributesList: List<AttributeUpdateItem>? = null,
)
