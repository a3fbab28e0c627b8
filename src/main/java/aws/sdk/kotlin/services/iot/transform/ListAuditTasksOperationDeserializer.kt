package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.ListAuditTasksResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ListAuditTasksOperationDeserializer : HttpDeserialize<ListAuditTasksResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListAuditTasksResponse {
        // Non-success statuses always throw here, so only 2xx bodies reach the builder.
        if (!response.status.isSuccess()) throwListAuditTasksError(context, response)

        val builder = ListAuditTasksResponse.Builder()
            // A null body skips parsing and yields a response with every field unset.
            response.body.readAll()?.let { deserializeListAuditTasksOperationBody(builder, it) }
            return builder.build()
    }
}
