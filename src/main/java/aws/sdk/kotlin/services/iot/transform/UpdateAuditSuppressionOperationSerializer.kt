package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.UpdateAuditSuppressionRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class UpdateAuditSuppressionOperationSerializer : HttpSerialize<UpdateAuditSuppressionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateAuditSuppressionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH

        builder.url {
            path = "/audit/suppressions/update"
        }

        // The body is always the JSON object from the helper, even when every field is null.
        builder.body = ByteArrayContent(serializeUpdateAuditSuppressionOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps a Content-Type set earlier instead of overwriting it.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
