/*
 * Reads a ThingDocument JSON object. It holds the strings thingId, thingName and thingTypeName, a
 * string-to-string attributes map and a thingGroupNames string list. The function walks the
 * object's keys with findNextFieldIndex and reads the map and list members through nested
 * deserializeMap and deserializeList calls. It returns the built ThingDocument once the object
 * ends.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.ThingDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeThingDocumentDocument(deserializer: Deserializer): ThingDocument {
    val builder = ThingDocument.Builder()
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("attributes"))
    val THINGGROUPNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("thingGroupNames"))
    val THINGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("thingId"))
    val THINGNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("thingName"))
    val THINGTYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("thingTypeName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
        field(THINGGROUPNAMES_DESCRIPTOR)
        field(THINGID_DESCRIPTOR)
        field(THINGNAME_DESCRIPTOR)
        field(THINGTYPENAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Map entries whose value is null are consumed with deserializeNull and dropped,
                // so {"a":"x","b":null} becomes the map {a=x}. A repeated key inside the map keeps
                // its last value. A second attributes member replaces the whole earlier map.
                ATTRIBUTES_DESCRIPTOR.index -> builder.attributes = deserializer.deserializeMap(ATTRIBUTES_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        if (nextHasValue()) map0[key0] = deserializeString() else deserializeNull()
                    }
                    map0
                }
                THINGGROUPNAMES_DESCRIPTOR.index -> builder.thingGroupNames = deserializer.deserializeList(THINGGROUPNAMES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    // Null elements are also consumed and left out, so ["g1",null,"g2"] gives [g1,
                    // g2].
                    while (hasNextElement()) {
                        if (nextHasValue()) col0.add(deserializeString()) else deserializeNull()
                    }
                    col0
                }
                THINGID_DESCRIPTOR.index -> builder.thingId = deserializeString()
                THINGNAME_DESCRIPTOR.index -> builder.thingName = deserializeString()
                THINGTYPENAME_DESCRIPTOR.index -> builder.thingTypeName = deserializeString()
                // The object ends when findNextFieldIndex returns null. Keys outside the five
                // descriptors are skipped with skipValue, and string members that are missing stay
                // unset on the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
