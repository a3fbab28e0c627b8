package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.DescribeJobTemplateResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DescribeJobTemplateOperationDeserializer : HttpDeserialize<DescribeJobTemplateResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeJobTemplateResponse {
        // A non-success status never reaches body parsing; the error function always throws.
        if (!response.status.isSuccess()) throwDescribeJobTemplateError(context, response)

        val builder = DescribeJobTemplateResponse.Builder()

        val payload = response.body.readAll()
        // With a null payload no fields are set, and the response is built from builder defaults.
        payload?.let { deserializeDescribeJobTemplateOperationBody(builder, it) }

        return builder.build()
    }
}
