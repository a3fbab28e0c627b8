package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.RemoveThingFromThingGroupRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeRemoveThingFromThingGroupOperationBody(context: ExecutionContext, input: RemoveThingFromThingGroupRequest): ByteArray {
    val serializer = JsonSerializer()
    val THINGARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("thingArn"))
    val THINGGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("thingGroupArn"))
    val THINGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("thingGroupName"))
    val THINGNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("thingName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(THINGARN_DESCRIPTOR)
        field(THINGGROUPARN_DESCRIPTOR)
        field(THINGGROUPNAME_DESCRIPTOR)
        field(THINGNAME_DESCRIPTOR)
    }

    // Null fields are left out rather than written as JSON null. Keys appear in call order, e.g.
    // only thingGroupName "g" and thingName "t" set gives {"thingGroupName":"g","thingName":"t"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.thingArn?.let { field(THINGARN_DESCRIPTOR, it) }
        input.thingGroupArn?.let { field(THINGGROUPARN_DESCRIPTOR, it) }
        input.thingGroupName?.let { field(THINGGROUPNAME_DESCRIPTOR, it) }
        input.thingName?.let { field(THINGNAME_DESCRIPTOR, it) }
    }

    // An input with every field null still yields an empty JSON object.
    return serializer.toByteArray()
}
