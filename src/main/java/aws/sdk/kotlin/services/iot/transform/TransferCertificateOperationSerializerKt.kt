package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.TransferCertificateRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeTransferCertificateOperationBody(context: ExecutionContext, input: TransferCertificateRequest): ByteArray {
    val serializer = JsonSerializer()

    val TRANSFERMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("transferMessage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TRANSFERMESSAGE_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null transferMessage is left out of the JSON rather than written as null, so a request
        // with nothing set serializes to an empty object.
        input.transferMessage?.let { field(TRANSFERMESSAGE_DESCRIPTOR, it) }
    }.endStruct()

    return serializer.toByteArray()
}
