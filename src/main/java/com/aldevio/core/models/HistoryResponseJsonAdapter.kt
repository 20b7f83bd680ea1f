/*
 * Converts a HistoryResponse to and from a JSON object whose one known key, "data", holds the
 * HistoryData, and hands that nested value to an adapter taken from the given Moshi. Reading skips
 * unknown keys and fails when data is null or absent, and writing rejects a null response.
 */
package com.aldevio.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HistoryResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HistoryResponse>() {
  /**
   * selectName returns index 0 for "data" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val historyDataAdapter: JsonAdapter<HistoryData> =
      moshi.adapter(HistoryData::class.java, emptySet(), "historyData")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("HistoryResponse").append(')') }

  override fun fromJson(reader: JsonReader): HistoryResponse {
    var historyData: HistoryData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null, as in {"data": null}, throws instead of being kept.
          historyData = historyDataAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("historyData", "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {} historyData stays null, so a missing-property error is thrown.
    return HistoryResponse(
        historyData = historyData ?: throw Util.missingProperty("historyData", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HistoryResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    historyDataAdapter.toJson(writer, value_.historyData)
    writer.endObject()
  }
}
