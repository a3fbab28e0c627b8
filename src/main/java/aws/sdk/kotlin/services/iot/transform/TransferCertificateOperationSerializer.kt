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

internal class TransferCertificateOperationSerializer : HttpSerialize<TransferCertificateRequest> {
    override suspend fun serialize(context: ExecutionContext, input: TransferCertificateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        builder.url {
            path = listOf("transfer-certificate", input.certificateId.toString().encodeLabel()).joinToString(prefix = "/", separator = "/")
            parameters {
                input.targetAwsAccount?.let { append("targetAwsAccount", it) }
            }
        }
        builder.body = ByteArrayContent(serializeTransferCertificateOperationBody(context, input))
        builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
