/*
 * Converts AlertUpdateRequest to and from a JSON object with the keys active, type and attributes.
 * fromJson matches each key through options, hands the value to a Moshi adapter for its type, and
 * records in a bit mask whether attributes appeared. If attributes appeared, the ordinary
 * constructor builds the result. Otherwise a cached Kotlin default-arguments constructor fills in
 * the null default.
 */
package com.aldevio.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AlertUpdateRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AlertUpdateRequest>() {
    /**
     * The order of the names sets the indices that selectName returns: 0 for active, 1 for type, 2
     * for attributes.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("active", "type", "attributes")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "active")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableListOfAttributeUpdateItemAdapter:
            JsonAdapter<List<AttributeUpdateItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                AttributeUpdateItem::class.java,
            ),
            emptySet(),
            "attributesList",
        )

    /**
     * Default-arguments constructor, looked up on first use and shared across threads; if two
     * threads race, the lookup simply runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<AlertUpdateRequest>? = null

    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter")
                .append('(')
                .append("AlertUpdateRequest")
                .append(')')
        }

    override fun fromJson(reader: JsonReader): AlertUpdateRequest? {
        var active: Boolean? = null
        var type: String? = null
        var attributesList: List<AttributeUpdateItem>? = null

        // Starts with every bit set, meaning every parameter uses its default; only bit 2, for
        // attributesList, is ever cleared.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    active =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("active", "active", reader)

                1 ->
                    type =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("type", "type", reader)

                2 -> {
                    attributesList = nullableListOfAttributeUpdateItemAdapter.fromJson(reader)
                    // The key being present clears bit 2, even when its value is JSON null.
                    mask = mask and 0x0000_0004.inv()
                }

                -1 -> {
                    // Unknown keys are consumed and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // True only when attributes appeared, as in -1 becoming ...11111011; a missing active or
        // type still throws here.
        if (mask == 0x0000_0004.inv()) {
            return AlertUpdateRequest(
                active = active ?: throw Util.missingProperty("active", "active", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                attributesList = attributesList,
            )
        }

        // Parameter types match the constructor, followed by the mask int and the marker type that
        // Kotlin appends to default-argument constructors.
        val localConstructor =
            constructorRef ?: AlertUpdateRequest::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }

        // A mask of -1 makes the constructor apply the null default to attributesList; the
        // trailing null fills the marker slot.
        return localConstructor.newInstance(
            active ?: throw Util.missingProperty("active", "active", reader),
            type ?: throw Util.missingProperty("type", "type", reader),
            attributesList,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: AlertUpdateRequest?,
    ) {
        if (value == null) {
            // Null values are rejected; writing them requires the nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("active")
        booleanAdapter.toJson(writer, value.active)

        writer.name("type")
        stringAdapter.toJson(writer, value.type)

        // Written even when the list is null; the writer's null setting decides whether the key
        // appears.
        writer.name("attributes")
        nullableListOfAttributeUpdateItemAdapter.toJson(writer, value.attributesList)

        writer.endObject()
    }
}
