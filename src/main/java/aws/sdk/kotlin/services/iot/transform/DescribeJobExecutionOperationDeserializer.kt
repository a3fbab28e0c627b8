package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.DescribeJobExecutionResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class DescribeJobExecutionOperationDeserializer : HttpDeserialize<DescribeJobExecutionResponse> {
    /**
     * Only 2xx statuses are parsed here; every other status goes to the error path, which always
     * throws and never returns a response.
     */
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeJobExecutionResponse = if (response.status.isSuccess()) {
        val builder = DescribeJobExecutionResponse.Builder()
        // A missing body skips parsing, so the response is still built with its fields left unset.
        response.body.readAll()?.let { payload -> deserializeDescribeJobExecutionOperationBody(builder, payload) }
        builder.build()
    } else {
        throwDescribeJobExecutionError(context, response)
    }
}
