package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.UpdateJobRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

class UpdateJobOperationSerializer : HttpSerialize<UpdateJobRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        builder.url {
            // jobId is label-encoded so that it stays a single path segment after "/jobs/".
            path = listOf("jobs", "${input.jobId}".encodeLabel()).joinToString("/", "/")
            parameters {
                // The namespaceId query parameter is sent only when it is non-null.
                input.namespaceId?.let { append("namespaceId", it) }
            }
        }
        builder.body = ByteArrayContent(serializeUpdateJobOperationBody(context, input))
        // setMissing keeps any Content-Type that is already on the request.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
