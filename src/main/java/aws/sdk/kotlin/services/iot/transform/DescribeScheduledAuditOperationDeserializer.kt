package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.DescribeScheduledAuditResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * Turns a DescribeScheduledAudit HTTP response into a response object, or throws the matching
 * service exception.
 */
internal class DescribeScheduledAuditOperationDeserializer : HttpDeserialize<DescribeScheduledAuditResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeScheduledAuditResponse {
        if (!response.status.isSuccess()) {
            // This call never returns, so a non-success status never reaches the body parsing
            // below.
            throwDescribeScheduledAuditError(context, response)
        }

        val builder = DescribeScheduledAuditResponse.Builder()

        val payload = response.body.readAll()
        // A null payload leaves every response field unset.
        if (payload != null) {
            deserializeDescribeScheduledAuditOperationBody(builder, payload)
        }
        return builder.build()
    }
}
