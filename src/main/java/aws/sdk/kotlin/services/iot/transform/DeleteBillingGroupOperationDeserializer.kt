package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.DeleteBillingGroupResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DeleteBillingGroupOperationDeserializer : HttpDeserialize<DeleteBillingGroupResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteBillingGroupResponse {
        // throwDeleteBillingGroupError returns Nothing, so a failed status never reaches the
        // builder.
        if (!response.status.isSuccess()) throwDeleteBillingGroupError(context, response)

        // The success response has no fields, so the body is left unread.
        val builder = DeleteBillingGroupResponse.Builder()
        return builder.build()
    }
}
