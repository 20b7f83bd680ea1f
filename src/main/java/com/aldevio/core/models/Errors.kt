/*
 * Plain data holder whose only field is an id string.
 */
package com.aldevio.core.models

data class Errors(
    val id: String
)
