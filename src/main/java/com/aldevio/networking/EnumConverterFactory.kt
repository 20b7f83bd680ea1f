package com.aldevio.networking

import com.squareup.moshi.Json

private fun <T : Enum<*>> getJsonName(enum: T): String {
    return try {
        val field = enum.javaClass.getField(enum.name)
        val annotation = field.getAnnotation(Json::class.java)
        annotation?.name
    } catch (e: Exception) {
        null
    } ?: enum.name
}
