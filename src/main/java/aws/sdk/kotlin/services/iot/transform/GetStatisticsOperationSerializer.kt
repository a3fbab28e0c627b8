package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.GetStatisticsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class GetStatisticsOperationSerializer : HttpSerialize<GetStatisticsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetStatisticsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/indices/statistics"
        }
        builder.body = ByteArrayContent(serializeGetStatisticsOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
