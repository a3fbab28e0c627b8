package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.DeleteOtaUpdateResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DeleteOTAUpdateOperationDeserializer : HttpDeserialize<DeleteOtaUpdateResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteOtaUpdateResponse {
        // throwDeleteOtaUpdateError returns Nothing, so the builder below runs only for success
        // statuses. Any success body is ignored.
        if (!response.status.isSuccess()) throwDeleteOtaUpdateError(context, response)

        val builder = DeleteOtaUpdateResponse.Builder()
        return builder.build()
    }
}
