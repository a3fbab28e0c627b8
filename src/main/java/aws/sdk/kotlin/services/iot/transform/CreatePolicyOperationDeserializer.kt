package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.CreatePolicyResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class CreatePolicyOperationDeserializer : HttpDeserialize<CreatePolicyResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreatePolicyResponse {
        // Non-success statuses go to the error path, so an error body is never read as a
        // CreatePolicyResponse.
        if (!response.status.isSuccess()) {
            return throwCreatePolicyError(context, response)
        }

        val builder = CreatePolicyResponse.Builder()
        val payload = response.body.readAll()
        // With no body, build() runs on a builder with no fields set from the payload.
        if (payload != null) {
            deserializeCreatePolicyOperationBody(builder, payload)
        }
        return builder.build()
    }
}
