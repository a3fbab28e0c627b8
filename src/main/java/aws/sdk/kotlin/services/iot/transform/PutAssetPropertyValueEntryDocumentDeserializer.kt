/*
 * Reads a JSON object into a PutAssetPropertyValueEntry. Four string fields go straight into a
 * builder, and "propertyValues" is read as a list whose elements are each passed to
 * deserializeAssetPropertyValueDocument. Fields are matched by descriptor index in a loop that
 * stops when the object ends, and unrecognized keys are skipped. The builder is built only after
 * the struct has been fully read.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.AssetPropertyValue
import aws.sdk.kotlin.services.iot.model.PutAssetPropertyValueEntry
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePutAssetPropertyValueEntryDocument(deserializer: Deserializer): PutAssetPropertyValueEntry {
    val builder = PutAssetPropertyValueEntry.Builder()
    val ASSETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assetId"))
    val ENTRYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("entryId"))
    val PROPERTYALIAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("propertyAlias"))
    val PROPERTYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("propertyId"))
    val PROPERTYVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("propertyValues"))
    // The loop below compares each field index against these five registered descriptors.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSETID_DESCRIPTOR)
        field(ENTRYID_DESCRIPTOR)
        field(PROPERTYALIAS_DESCRIPTOR)
        field(PROPERTYID_DESCRIPTOR)
        field(PROPERTYVALUES_DESCRIPTOR)
        
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                ASSETID_DESCRIPTOR.index -> builder.assetId = deserializeString()
                ENTRYID_DESCRIPTOR.index -> builder.entryId = deserializeString()
                PROPERTYALIAS_DESCRIPTOR.index -> builder.propertyAlias = deserializeString()
                PROPERTYID_DESCRIPTOR.index -> builder.propertyId = deserializeString()
                // A new list is built every time this key appears, so a repeated "propertyValues"
                // replaces the earlier list instead of adding to it.
                PROPERTYVALUES_DESCRIPTOR.index -> builder.propertyValues = deserializer.deserializeList(PROPERTYVALUES_DESCRIPTOR) {
                    // For example, the input [a, null, b] leaves col0 holding a and b in input
                    // order.
                    val col0 = mutableListOf<AssetPropertyValue>()
                    while (hasNextElement()) {
                        // null entries are consumed but not added to the list
                        if (nextHasValue()) {
                            // Each element is read as a whole nested object through the outer
                            // deserializer.
                            val el0 = deserializeAssetPropertyValueDocument(deserializer)
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
// Fields absent from the input stay unset in the built entry.
return builder.build()
}
