package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.CreateDimensionRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class CreateDimensionOperationSerializer : HttpSerialize<CreateDimensionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateDimensionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The name is label-encoded so characters such as '/' cannot add extra path segments.
            path = "/dimensions/${input.name.toString().encodeLabel()}"
        }

        val bodyContent = serializeCreateDimensionOperationBody(context, input)
        builder.body = ByteArrayContent(bodyContent)
        if (builder.body !is HttpBody.Empty) {
            // The body is JSON, but a Content-Type already set on the builder is kept rather than
            // overwritten.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        
        return builder
    }
}
