package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.DescribeJobResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class DescribeJobOperationDeserializer : HttpDeserialize<DescribeJobResponse> {
    /**
     * Non-2xx responses are handed to the error path, which throws.
     */
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeJobResponse = if (response.status.isSuccess()) {
        val builder = DescribeJobResponse.Builder()
        // A missing body leaves the builder empty instead of failing.
        response.body.readAll()?.let { payload -> deserializeDescribeJobOperationBody(builder, payload) }
        builder.build()
    } else {
        throwDescribeJobError(context, response)
    }
}
