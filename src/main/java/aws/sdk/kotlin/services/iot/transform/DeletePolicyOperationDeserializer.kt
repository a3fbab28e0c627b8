package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.DeletePolicyResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DeletePolicyOperationDeserializer : HttpDeserialize<DeletePolicyResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeletePolicyResponse {
        // throwDeletePolicyError never returns, so an empty DeletePolicyResponse is built only on
        // success. The body is not read.
        if (!response.status.isSuccess()) throwDeletePolicyError(context, response)

        val builder = DeletePolicyResponse.Builder()
        return builder.build()
    }
}
