package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.UpdateDimensionRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class UpdateDimensionOperationSerializer : HttpSerialize<UpdateDimensionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateDimensionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        builder.url {
            // The name is encoded as a single path label, so name "temp" gives path
            // "/dimensions/temp".
            val segments = listOf<String>("dimensions", input.name.toString().encodeLabel())
            path = segments.joinToString(separator = "/", prefix = "/")
        }
        val payload = serializeUpdateDimensionOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already set on the request.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
