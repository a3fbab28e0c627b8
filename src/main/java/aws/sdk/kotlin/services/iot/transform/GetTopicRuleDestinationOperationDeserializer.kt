package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.GetTopicRuleDestinationResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class GetTopicRuleDestinationOperationDeserializer : HttpDeserialize<GetTopicRuleDestinationResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetTopicRuleDestinationResponse {
        // throwGetTopicRuleDestinationError returns Nothing, so a non-success status never reaches
        // the builder below.
        if (!response.status.isSuccess()) throwGetTopicRuleDestinationError(context, response)

        val builder = GetTopicRuleDestinationResponse.Builder()
        // An absent body leaves topicRuleDestination unset, and build() still returns a response.
        response.body.readAll()?.let { deserializeGetTopicRuleDestinationOperationBody(builder, it) }
        return builder.build()
    }
}
