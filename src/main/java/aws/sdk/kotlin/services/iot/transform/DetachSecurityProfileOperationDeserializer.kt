package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.DetachSecurityProfileResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * Turns a DetachSecurityProfile HTTP response into its response object, or throws the modeled
 * error.
 */
internal class DetachSecurityProfileOperationDeserializer : HttpDeserialize<DetachSecurityProfileResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DetachSecurityProfileResponse {
        // A non-success status never returns, because the error helper's return type is Nothing.
        if (!response.status.isSuccess()) {
            throwDetachSecurityProfileError(context, response)
        }

        // The success response carries no fields, so nothing is read from the body.
        val builder = DetachSecurityProfileResponse.Builder()

        return builder.build()
    }
}
