package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.AttachPolicyRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * The JSON body carries only "target"; policyName is sent in the URL path instead.
 */
internal fun serializeAttachPolicyOperationBody(context: ExecutionContext, input: AttachPolicyRequest): ByteArray {
    val serializer = JsonSerializer()
    val TARGET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("target"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TARGET_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null target is left out, so the body is an empty JSON object.
        input.target?.let { field(TARGET_DESCRIPTOR, it) }
    }.endStruct()

    return serializer.toByteArray()
}
