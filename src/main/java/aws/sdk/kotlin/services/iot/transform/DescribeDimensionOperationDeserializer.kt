package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.DescribeDimensionResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DescribeDimensionOperationDeserializer : HttpDeserialize<DescribeDimensionResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeDimensionResponse {
        // Non-success statuses go to the error path before the body is read as a normal response.
        if (!response.status.isSuccess()) {
            throwDescribeDimensionError(context, response)
        }

        val builder = DescribeDimensionResponse.Builder()
        val payload = response.body.readAll()
        // A missing body leaves every field unset in the built response.
        if (payload != null) {
            deserializeDescribeDimensionOperationBody(builder, payload)
        }
        return builder.build()
    }
}
