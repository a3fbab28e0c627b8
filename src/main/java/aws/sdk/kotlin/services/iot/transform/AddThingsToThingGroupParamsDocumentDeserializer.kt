/*
 * Reads the thingGroupNames list of AddThingsToThingGroupParams from a structured document into a
 * Builder, skipping any field not described here.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.AddThingsToThingGroupParams
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAddThingsToThingGroupParamsDocument(deserializer: Deserializer): AddThingsToThingGroupParams {
    val builder = AddThingsToThingGroupParams.Builder()
    val THINGGROUPNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("thingGroupNames"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(THINGGROUPNAMES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A repeated thingGroupNames field replaces the earlier list, because each match
            // assigns a fresh list to the builder.
            when (findNextFieldIndex()) {
                THINGGROUPNAMES_DESCRIPTOR.index -> builder.thingGroupNames = deserializer.deserializeList(THINGGROUPNAMES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // nextHasValue guards against nulls: a null element is consumed by
                        // deserializeNull and left out, so ["g1", null] gives ["g1"].
                        if (nextHasValue()) col0.add(deserializeString()) else deserializeNull()
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If the field never appears, thingGroupNames stays null in the result.
    return builder.build()
}
