/*
 * Writes AddThingsToThingGroupParams as a struct with one list field of thing group names, leaving
 * the field out entirely when the list is null.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.AddThingsToThingGroupParams
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAddThingsToThingGroupParamsDocument(serializer: Serializer, input: AddThingsToThingGroupParams) {
    val THINGGROUPNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("thingGroupNames"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(THINGGROUPNAMES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.thingGroupNames?.let { list ->
            listField(THINGGROUPNAMES_DESCRIPTOR) {
                // Names are written in list order, and an empty list yields the field with no
                // elements.
                for (el0 in list) serializeString(el0)
            }
        }
    }
}
