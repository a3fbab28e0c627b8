package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.DetachThingPrincipalResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * Builds the DetachThingPrincipal result; error statuses are diverted before any building happens.
 */
internal class DetachThingPrincipalOperationDeserializer : HttpDeserialize<DetachThingPrincipalResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DetachThingPrincipalResponse {
        if (!response.status.isSuccess()) {
            // This call always throws, so execution past this block implies success.
            throwDetachThingPrincipalError(context, response)
        }

        val builder = DetachThingPrincipalResponse.Builder()

        return builder.build()
    }
}
