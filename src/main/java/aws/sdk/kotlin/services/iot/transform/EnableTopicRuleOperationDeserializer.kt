package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.EnableTopicRuleResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class EnableTopicRuleOperationDeserializer : HttpDeserialize<EnableTopicRuleResponse> {
    /**
     * Any status that is not a success throws. A success carries no fields, so the body is never
     * read.
     */
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): EnableTopicRuleResponse = if (!response.status.isSuccess()) {
        throwEnableTopicRuleError(context, response)
    } else {
        EnableTopicRuleResponse.Builder().build()
    }
}
