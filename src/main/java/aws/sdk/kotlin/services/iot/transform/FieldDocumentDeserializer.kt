/*
 * Reads a JSON object into a Field, taking its "name" and "type" strings and skipping any other
 * keys. The loop ends when findNextFieldIndex reports no further fields.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.Field
import aws.sdk.kotlin.services.iot.model.FieldType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFieldDocument(deserializer: Deserializer): Field {
    val builder = Field.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The raw type string is converted through FieldType.fromValue, so the builder
                // stores a FieldType rather than plain text.
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { FieldType.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
