/*
 * Writes a ThingGroupProperties value as a JSON object with the keys attributePayload and
 * thingGroupDescription, building the field descriptors on every call and handing the nested
 * payload to serializeAttributePayloadDocument.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.ThingGroupProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeThingGroupPropertiesDocument(serializer: Serializer, input: ThingGroupProperties) {
    val ATTRIBUTEPAYLOAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("attributePayload"))
    val THINGGROUPDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("thingGroupDescription"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTEPAYLOAD_DESCRIPTOR)
        field(THINGGROUPDESCRIPTION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property emits no key at all, so an input with both properties null yields an
        // empty object, and the description is written before the payload whatever order the
        // descriptors were registered in.
        input.thingGroupDescription?.let { field(THINGGROUPDESCRIPTION_DESCRIPTOR, it) }
        input.attributePayload?.let { field(ATTRIBUTEPAYLOAD_DESCRIPTOR, it, ::serializeAttributePayloadDocument) }
    }
}
