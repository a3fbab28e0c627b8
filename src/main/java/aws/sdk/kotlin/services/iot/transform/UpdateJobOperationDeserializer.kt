package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.UpdateJobResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class UpdateJobOperationDeserializer : HttpDeserialize<UpdateJobResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateJobResponse {
        // Any non-success status goes to throwUpdateJobError, which returns Nothing, so the
        // builder below runs only on success.
        if (!response.status.isSuccess()) {
            throwUpdateJobError(context, response)
        }

        // No headers or body fields are read, so a success always yields an empty response.
        val builder = UpdateJobResponse.Builder()
        return builder.build()
    }
}
