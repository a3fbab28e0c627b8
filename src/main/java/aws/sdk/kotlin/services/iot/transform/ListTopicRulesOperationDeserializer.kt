package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.ListTopicRulesResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ListTopicRulesOperationDeserializer : HttpDeserialize<ListTopicRulesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListTopicRulesResponse {
        // A non-success status never reaches the builder, because throwListTopicRulesError returns
        // Nothing and always throws.
        if (!response.status.isSuccess()) return throwListTopicRulesError(context, response)

        val builder = ListTopicRulesResponse.Builder()

        // A body with no payload still yields a response, just with every field left unset.
        response.body.readAll()?.let { payload ->
            deserializeListTopicRulesOperationBody(builder, payload)
        }

        return builder.build()
    }
}
