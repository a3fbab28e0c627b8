package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.DeleteAuditSuppressionResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DeleteAuditSuppressionOperationDeserializer : HttpDeserialize<DeleteAuditSuppressionResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteAuditSuppressionResponse {
        // Any non-success status throws here, because the error helper returns Nothing. The
        // builder below runs only for success responses.
        if (!response.status.isSuccess()) {
            throwDeleteAuditSuppressionError(context, response)
        }
        // The success response has no fields, so the body is never read.
        val builder = DeleteAuditSuppressionResponse.Builder()
        return builder.build()
    }
}
