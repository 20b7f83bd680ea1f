package com.aldevio.networking

import com.squareup.moshi.Json
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Writes enum values in @Query, @Field and @Path parameters by their @Json name, or else their
 * constant name.
 */
class EnumConverterFactory : Converter.Factory() {
    override fun stringConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<*, String>? =
        if (type is Class<*> && type.isEnum) Converter<Enum<*>, String> { getJsonName(it) } else null
}

private fun <T : Enum<*>> getJsonName(enum: T): String {
    return try {
        val field = enum.javaClass.getField(enum.name)
        val annotation = field.getAnnotation(Json::class.java)
        annotation?.name
    } catch (e: Exception) {
        null
    } ?: enum.name
}
