/*
 * Alert attribute with a name, a title, a type and an integer value.
 */
package com.aldevio.core.models

data class Attribute(
    val name: String,
    val title: String,
    val type: String,
    val value: Int,
)
