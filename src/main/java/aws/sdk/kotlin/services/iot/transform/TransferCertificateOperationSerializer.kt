/*
 * Turns a TransferCertificateRequest into an HTTP PATCH request. The certificate id goes into the
 * path, the target account into the query string, and the optional transfer message into a JSON
 * body. serialize builds the URL and headers and calls serializeTransferCertificateOperationBody
 * for the bytes, so a body is always attached, even when it is just {}.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.TransferCertificateRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal class TransferCertificateOperationSerializer : HttpSerialize<TransferCertificateRequest> {
    override suspend fun serialize(context: ExecutionContext, input: TransferCertificateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        builder.url {
            // encodeLabel escapes the id so that it stays a single path segment; an id "abc" gives
            // the path /transfer-certificate/abc.
            path = listOf("transfer-certificate", input.certificateId.toString().encodeLabel()).joinToString(prefix = "/", separator = "/")
            parameters {
                // The targetAwsAccount parameter is appended only when it is non-null; otherwise
                // it is left out of the URL.
                input.targetAwsAccount?.let { append("targetAwsAccount", it) }
            }
        }
        builder.body = ByteArrayContent(serializeTransferCertificateOperationBody(context, input))
        // setMissing keeps any Content-Type already on the headers and fills in application/json
        // only when none is set.
        builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

internal fun serializeTransferCertificateOperationBody(context: ExecutionContext, input: TransferCertificateRequest): ByteArray {
    val serializer = JsonSerializer()

    val TRANSFERMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("transferMessage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TRANSFERMESSAGE_DESCRIPTOR)
    }

    // beginStruct opens the object and endStruct closes it. A null transferMessage writes nothing
    // between them, giving the bytes of {}.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.transferMessage?.let { field(TRANSFERMESSAGE_DESCRIPTOR, it) }
    }.endStruct()

    return serializer.toByteArray()
}
