package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.AttachPrincipalPolicyResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class AttachPrincipalPolicyOperationDeserializer : HttpDeserialize<AttachPrincipalPolicyResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): AttachPrincipalPolicyResponse {
        // The error path returns Nothing, so the builder below is reached only on a success
        // status.
        if (!response.status.isSuccess()) throwAttachPrincipalPolicyError(context, response)

        // The response has no fields to fill, so the body is never read.
        val builder = AttachPrincipalPolicyResponse.Builder()
        return builder.build()
    }
}
