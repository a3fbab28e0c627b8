package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.ListDetectMitigationActionsExecutionsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ListDetectMitigationActionsExecutionsOperationDeserializer : HttpDeserialize<ListDetectMitigationActionsExecutionsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListDetectMitigationActionsExecutionsResponse {
        // The error path returns Nothing, so the builder below is only reached for success
        // statuses.
        if (!response.status.isSuccess()) throwListDetectMitigationActionsExecutionsError(context, response)

        val builder = ListDetectMitigationActionsExecutionsResponse.Builder()
        // A null body skips field parsing, and an empty response with unset fields is built.
        response.body.readAll()?.let { deserializeListDetectMitigationActionsExecutionsOperationBody(builder, it) }
        return builder.build()
    }
}
