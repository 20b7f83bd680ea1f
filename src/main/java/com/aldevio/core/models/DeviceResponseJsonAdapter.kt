/*
 * Reads and writes DeviceResponse JSON, passing the nested "data" object to a DeviceData adapter
 * obtained from the Moshi instance. fromJson walks the object once and keeps only the "data"
 * value, skipping every other key. It then throws if that key never appeared. toJson refuses a
 * null value and writes an object with the single "data" key.
 */
package com.aldevio.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceResponse>() {
    /**
     * selectName returns 0 for "data" and -1 for any key not listed here.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val deviceDataAdapter: JsonAdapter<DeviceData> =
        moshi.adapter(DeviceData::class.java, emptySet(), "deviceData")

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("DeviceResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): DeviceResponse {
        var deviceData: DeviceData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "data" key overwrites the earlier value. An explicit JSON null throws
                // here rather than leaving the field unset.
                0 -> deviceData = deviceDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceData", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeviceResponse(
            deviceData = deviceData ?: throw Util.missingProperty("deviceData", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeviceResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        deviceDataAdapter.toJson(writer, value_.deviceData)
        writer.endObject()
    }
}
