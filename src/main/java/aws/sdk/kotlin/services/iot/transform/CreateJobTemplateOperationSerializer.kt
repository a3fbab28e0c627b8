package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.CreateJobTemplateRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class CreateJobTemplateOperationSerializer : HttpSerialize<CreateJobTemplateRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateJobTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = listOf("job-templates", "${input.jobTemplateId}".encodeLabel()).joinToString("/", "/")
        }
        builder.body = ByteArrayContent(serializeCreateJobTemplateOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
