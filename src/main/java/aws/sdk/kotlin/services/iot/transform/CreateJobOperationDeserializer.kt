package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.CreateJobResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class CreateJobOperationDeserializer : HttpDeserialize<CreateJobResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateJobResponse {
        if (!response.status.isSuccess()) {
            // Non-success statuses go to throwCreateJobError before any body is read.
            throwCreateJobError(context, response)
        }
        val builder = CreateJobResponse.Builder()
        // When readAll returns null, nothing is parsed and the response comes from an empty
        // builder.
        response.body.readAll()?.let { deserializeCreateJobOperationBody(builder, it) }
        return builder.build()
    }

}
