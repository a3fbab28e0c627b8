/*
 * Reads a ThingTypeProperties JSON object into a builder and returns the built value. The object
 * holds a searchableAttributes string list and a thingTypeDescription string. It reads the same
 * member names that serializeThingTypePropertiesDocument writes.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.ThingTypeProperties
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeThingTypePropertiesDocument(deserializer: Deserializer): ThingTypeProperties {
    val builder = ThingTypeProperties.Builder()
    val SEARCHABLEATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("searchableAttributes"))
    val THINGTYPEDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("thingTypeDescription"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SEARCHABLEATTRIBUTES_DESCRIPTOR)
        field(THINGTYPEDESCRIPTION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Null list elements are consumed and dropped, so ["a",null] gives [a]. An empty
                // JSON list [] gives an empty list, not null.
                SEARCHABLEATTRIBUTES_DESCRIPTOR.index -> builder.searchableAttributes = deserializer.deserializeList(SEARCHABLEATTRIBUTES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (nextHasValue()) col0.add(deserializeString()) else deserializeNull()
                    }
                    col0
                }
                THINGTYPEDESCRIPTION_DESCRIPTOR.index -> builder.thingTypeDescription = deserializeString()
                // A null result from findNextFieldIndex ends the object. Other unmatched keys are
                // skipped, and a repeated key keeps the last value read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
