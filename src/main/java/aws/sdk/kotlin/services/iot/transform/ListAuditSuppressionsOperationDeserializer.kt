package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.ListAuditSuppressionsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ListAuditSuppressionsOperationDeserializer : HttpDeserialize<ListAuditSuppressionsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListAuditSuppressionsResponse {
        // Non-success statuses go to the error path before any body parsing.
        if (!response.status.isSuccess()) throwListAuditSuppressionsError(context, response)

        val builder = ListAuditSuppressionsResponse.Builder()
        // When readAll returns null, the body is not parsed and the response is built from the
        // untouched builder.
        response.body.readAll()?.let { deserializeListAuditSuppressionsOperationBody(builder, it) }
        return builder.build()
    }
}
