package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.CreateTopicRuleDestinationResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class CreateTopicRuleDestinationOperationDeserializer : HttpDeserialize<CreateTopicRuleDestinationResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateTopicRuleDestinationResponse {
        // Failed statuses go to the error handler before the body is read, so body parsing below
        // is reached only for successful responses.
        if (!response.status.isSuccess()) throwCreateTopicRuleDestinationError(context, response)

        val builder = CreateTopicRuleDestinationResponse.Builder()
        val payload = response.body.readAll()
        // A missing body is not treated as an error: the response is still built, with fields left
        // at their builder defaults.
        if (payload != null) deserializeCreateTopicRuleDestinationOperationBody(builder, payload)

        return builder.build()
    }
}
