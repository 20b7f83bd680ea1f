/*
 * Alert record with an active flag, optional attributes, name, description and type.
 */
package com.aldevio.core.models

data class AlertData(
    val active: Boolean,
    val attributes: List<Attribute>?,
    val name: String,
    val description: String,
    val type: String,
)
