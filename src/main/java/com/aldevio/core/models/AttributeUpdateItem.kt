/*
 * Attribute change sent in alert updates; unlike Attribute, its value is a string.
 */
package com.aldevio.core.models

import com.squareup.moshi.Json

data class AttributeUpdateItem(
    @Json(name = "name") val name: String,
    @Json(name = "value") val value: String,
)
