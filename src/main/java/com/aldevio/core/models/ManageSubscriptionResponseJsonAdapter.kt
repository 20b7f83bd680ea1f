/*
 * Converts ManageSubscriptionResponse to and from a JSON object with one string key, link, through
 * Moshi. fromJson scans the object, keeps link and skips every other key, then fails if link never
 * appeared. toJson writes that single key back.
 */
package com.aldevio.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ManageSubscriptionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ManageSubscriptionResponse>() {
    /**
     * Index 0 in the selectName results refers to "link", so the order here must match the when
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("link")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "manageSubscriptionLink")

    /**
     * The value 48 is only a starting capacity for the builder.
     */
    public override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("ManageSubscriptionResponse").append(')') }

    public override fun fromJson(reader: JsonReader): ManageSubscriptionResponse {
        var manageSubscriptionLink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for link throws instead of being stored.
                    manageSubscriptionLink = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("manageSubscriptionLink", "link",
                                    reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If link is missing once the whole object is read, this throws. A repeated link keeps the
        // last value.
        return ManageSubscriptionResponse(
            manageSubscriptionLink = manageSubscriptionLink ?:
                    throw Util.missingProperty("manageSubscriptionLink", "link", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ManageSubscriptionResponse?) {
        var value_ = value_ ?:
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("link")
        stringAdapter.toJson(writer, value_.manageSubscriptionLink)
        writer.endObject()
    }
}
