/*
 * Writes a ThingTypeProperties as a JSON object with a searchableAttributes list of strings and a
 * thingTypeDescription string. This is the shape that deserializeThingTypePropertiesDocument
 * reads.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.ThingTypeProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeThingTypePropertiesDocument(serializer: Serializer, input: ThingTypeProperties) {
    val SEARCHABLEATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("searchableAttributes"))
    val THINGTYPEDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("thingTypeDescription"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SEARCHABLEATTRIBUTES_DESCRIPTOR)
        field(THINGTYPEDESCRIPTION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only a null list is skipped; an empty list still opens listField and writes no elements.
        // Elements go out in list order, so [a, b] is written as ["a","b"].
        input.searchableAttributes?.let { list ->
            listField(SEARCHABLEATTRIBUTES_DESCRIPTOR) {
                for (el0 in list) serializeString(el0)
            }
        }
        input.thingTypeDescription?.let { field(THINGTYPEDESCRIPTION_DESCRIPTOR, it) }
    }
}
