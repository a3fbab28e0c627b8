package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.UpdateTopicRuleDestinationResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class UpdateTopicRuleDestinationOperationDeserializer : HttpDeserialize<UpdateTopicRuleDestinationResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateTopicRuleDestinationResponse {
        // throwUpdateTopicRuleDestinationError returns Nothing, so any non-success status ends
        // here and never reaches the builder.
        if (!response.status.isSuccess()) throwUpdateTopicRuleDestinationError(context, response)

        // No body or header fields are read, so a successful call always yields an empty response.
        var builder = UpdateTopicRuleDestinationResponse.Builder()

        return builder.build()
    }
}
