package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.DisableTopicRuleResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DisableTopicRuleOperationDeserializer : HttpDeserialize<DisableTopicRuleResponse> {
    /**
     * Any non-success status goes to the error path, which always throws, so only success
     * responses build a result.
     */
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DisableTopicRuleResponse = if (!response.status.isSuccess()) {
        throwDisableTopicRuleError(context, response)
    } else {
        // The body is never read on success. The response carries no fields.
        val builder = DisableTopicRuleResponse.Builder()
        builder.build()
    }
}
