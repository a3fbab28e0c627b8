package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.ListAuditFindingsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class ListAuditFindingsOperationDeserializer : HttpDeserialize<ListAuditFindingsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListAuditFindingsResponse {
        // Non-success statuses never reach the builder, because the error path throws.
        if (!response.status.isSuccess()) throwListAuditFindingsError(context, response)

        val builder = ListAuditFindingsResponse.Builder()
        // With no body, the response is built with every field unset.
        response.body.readAll()?.let { payload ->
            deserializeListAuditFindingsOperationBody(builder, payload)
        }
        return builder.build()
    }
}
