/*
 * Writes AttributePayload's attributes map as a single map field, or writes nothing when the map
 * is null.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.AttributePayload
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAttributePayloadDocument(serializer: Serializer, input: AttributePayload) {
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("attributes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.attributes?.let { map ->
            mapField(ATTRIBUTES_DESCRIPTOR) {
                // Entries go out in the map's own iteration order, one entry per key. An empty map
                // still produces the field with no entries.
                map.forEach { (key, value) -> entry(key, value) }
            }
        }
    }
}
