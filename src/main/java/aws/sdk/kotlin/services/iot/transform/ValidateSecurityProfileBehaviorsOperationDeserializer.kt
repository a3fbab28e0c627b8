package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.ValidateSecurityProfileBehaviorsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class ValidateSecurityProfileBehaviorsOperationDeserializer : HttpDeserialize<ValidateSecurityProfileBehaviorsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ValidateSecurityProfileBehaviorsResponse {
        // The error helper returns Nothing, so only success statuses reach the body parsing below.
        if (!response.status.isSuccess()) throwValidateSecurityProfileBehaviorsError(context, response)

        var builder = ValidateSecurityProfileBehaviorsResponse.Builder()
        val payload = response.body.readAll()
        // With no body, the fields stay unset and the builder still builds a response.
        if (payload != null) {
            deserializeValidateSecurityProfileBehaviorsOperationBody(builder, payload)
        }

        return builder.build()
    }
}
