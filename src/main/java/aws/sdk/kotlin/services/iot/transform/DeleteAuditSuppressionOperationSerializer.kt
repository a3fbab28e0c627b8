package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.DeleteAuditSuppressionRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class DeleteAuditSuppressionOperationSerializer : HttpSerialize<DeleteAuditSuppressionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteAuditSuppressionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // The suppression to delete is identified in a JSON body, so this delete is sent as POST
        // rather than DELETE.
        builder.method = HttpMethod.POST
        builder.url {
            this.path = "/audit/suppressions/delete"
        }
        val payload = serializeDeleteAuditSuppressionOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing keeps any Content-Type that is already set and adds application/json only
        // when the header is absent.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
