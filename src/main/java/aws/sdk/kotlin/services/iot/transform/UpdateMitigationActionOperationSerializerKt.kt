package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.UpdateMitigationActionRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeUpdateMitigationActionOperationBody(context: ExecutionContext, input: UpdateMitigationActionRequest): ByteArray {
    val serializer = JsonSerializer()

    val ACTIONPARAMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("actionParams"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONPARAMS_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }

    // endStruct must run before toByteArray so the JSON object is closed.
    with(serializer.beginStruct(OBJ_DESCRIPTOR)) {
        // Null fields are left out rather than written as JSON null; with both null the body is
        // "{}".
        input.actionParams?.let { field(ACTIONPARAMS_DESCRIPTOR, it, ::serializeMitigationActionParamsDocument) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        endStruct()
    }

    return serializer.toByteArray()
}
