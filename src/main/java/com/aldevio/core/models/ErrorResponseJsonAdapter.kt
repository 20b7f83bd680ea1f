/*
 * Reads and writes ErrorResponse JSON for message, status and statusCode, leaving errors out.
 * fromJson records in a bit mask which defaulted properties appeared. When both appeared it calls
 * the primary constructor. Otherwise it calls the synthetic defaults constructor through
 * reflection, so Kotlin fills in the missing defaults. statusCode is required on both paths, and a
 * null status or statusCode throws.
 */
package com.aldevio.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message", "status", "statusCode")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<ErrorResponse>? = null

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("ErrorResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): ErrorResponse {
        var message: String? = null
        var status: Int? = 0
        var statusCode: Int? = null
        reader.beginObject()
        // A set bit means "use this parameter's default": bit 0 is errors, bit 1 is message, bit 2
        // is status. Starting at -1 sets them all.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    // -3 clears bit 1, marking message as supplied even when its JSON value is
                    // null.
                    mask0 = mask0 and 4294967293L.toInt()
                }
                1 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                    // -5 clears bit 2. For example, an object with both keys leaves -1 & -3 & -5 =
                    // -7.
                    mask0 = mask0 and 4294967291L.toInt()
                }
                2 -> statusCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode", "statusCode", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -7 means message and status both appeared, so no defaults are needed.
        if (mask0 == 4294967289L.toInt()) {
            return ErrorResponse(
            errors = null,
            message = message,
            status = status as Int,
            statusCode = statusCode
            ?: throw Util.missingProperty("statusCode", "statusCode", reader))
        }

        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            constructorRef = ErrorResponse::class.java.getDeclaredConstructor(Errors::class.java,String::class.java,Int::class.javaPrimitiveType,Int::class.javaPrimitiveType,Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructorRef
        }
        // The last two arguments are the mask, whose set bits make Kotlin substitute defaults, and
        // the marker slot, passed as null.
        return constructorRef.newInstance(
            null,
            message,
            status,
            statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader)
            , mask0
            ,null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)

        writer.name("status")
        intAdapter.toJson(writer, value_.status)

        writer.name("statusCode")
        intAdapter.toJson(writer, value_.statusCode)

        writer.endObject()
    }
}
