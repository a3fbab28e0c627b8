package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.DescribeIndexResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DescribeIndexOperationDeserializer : HttpDeserialize<DescribeIndexResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeIndexResponse {
        val builder = DescribeIndexResponse.Builder()
        // Non-success statuses throw here, so the payload below is only ever parsed as a
        // successful response.
        if (!response.status.isSuccess()) throwDescribeIndexError(context, response)

        // With no body, readAll gives null and the response is built with no fields set.
        response.body.readAll()?.also { payload ->
            deserializeDescribeIndexOperationBody(builder, payload)
        }
        return builder.build()
    }
}
