package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.DeleteAccountAuditConfigurationResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DeleteAccountAuditConfigurationOperationDeserializer : HttpDeserialize<DeleteAccountAuditConfigurationResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteAccountAuditConfigurationResponse {
        // On a non-success status this never returns, because the error function has type Nothing
        // and always throws.
        if (!response.status.isSuccess()) throwDeleteAccountAuditConfigurationError(context, response)

        // The response has no fields, so the success body is never read.
        val builder = DeleteAccountAuditConfigurationResponse.Builder()

        return builder.build()
    }
}
