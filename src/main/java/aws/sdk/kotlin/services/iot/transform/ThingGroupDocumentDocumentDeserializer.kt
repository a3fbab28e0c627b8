/*
 * Reads a ThingGroupDocument JSON object. It holds the strings thingGroupDescription, thingGroupId
 * and thingGroupName, a string-to-string attributes map and a parentGroupNames string list. The
 * function matches each key with findNextFieldIndex, reads the map and list through nested
 * deserializeMap and deserializeList calls, and returns the built ThingGroupDocument once the
 * object ends.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.ThingGroupDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeThingGroupDocumentDocument(deserializer: Deserializer): ThingGroupDocument {
    val builder = ThingGroupDocument.Builder()
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("attributes"))
    val PARENTGROUPNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("parentGroupNames"))
    val THINGGROUPDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("thingGroupDescription"))
    val THINGGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("thingGroupId"))
    val THINGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("thingGroupName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
        field(PARENTGROUPNAMES_DESCRIPTOR)
        field(THINGGROUPDESCRIPTION_DESCRIPTOR)
        field(THINGGROUPID_DESCRIPTOR)
        field(THINGGROUPNAME_DESCRIPTOR)
    }

    // A top-level key that appears twice replaces the earlier value, including a whole attributes
    // map or parentGroupNames list.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A null map value is consumed with deserializeNull and dropped, so
                // {"k1":"v1","k2":null} yields {k1=v1}. A duplicate key inside the map overwrites
                // the earlier entry.
                ATTRIBUTES_DESCRIPTOR.index -> builder.attributes = deserializer.deserializeMap(ATTRIBUTES_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        if (nextHasValue()) map0[key0] = deserializeString() else deserializeNull()
                    }
                    map0
                }
                // Null elements are skipped, so [null] gives an empty list rather than a null
                // parentGroupNames. An empty JSON list also gives an empty list.
                PARENTGROUPNAMES_DESCRIPTOR.index -> builder.parentGroupNames = deserializer.deserializeList(PARENTGROUPNAMES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (nextHasValue()) col0.add(deserializeString()) else deserializeNull()
                    }
                    col0
                }
                THINGGROUPDESCRIPTION_DESCRIPTOR.index -> builder.thingGroupDescription = deserializeString()
                THINGGROUPID_DESCRIPTOR.index -> builder.thingGroupId = deserializeString()
                THINGGROUPNAME_DESCRIPTOR.index -> builder.thingGroupName = deserializeString()
                // A null result from findNextFieldIndex marks the end of the object. Any key not
                // in the descriptor list is skipped, and missing members stay unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
