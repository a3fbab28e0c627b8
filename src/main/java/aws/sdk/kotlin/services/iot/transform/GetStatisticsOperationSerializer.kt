/*
 * Builds the HTTP request for the GetStatistics call. The serializer class sets a POST to
 * "/indices/statistics" and fills the body from serializeGetStatisticsOperationBody. That function
 * writes the four optional request members into a JSON object and returns its bytes. Control runs
 * from serialize into the body function and back, and the finished request builder is returned to
 * the caller.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.GetStatisticsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * The path is fixed, and no request member is placed in the URL or headers; everything from the
 * input goes into the JSON body.
 */
internal class GetStatisticsOperationSerializer : HttpSerialize<GetStatisticsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetStatisticsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/indices/statistics"
        }
        // The body bytes are computed before the content-type check below, which inspects the body
        // that was just set.
        builder.body = ByteArrayContent(serializeGetStatisticsOperationBody(context, input))
        // The JSON Content-Type is applied only when the body is not HttpBody.Empty; setMissing is
        // used rather than a plain set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Returns the request body as JSON bytes. Each of aggregationField, indexName, queryString and
 * queryVersion is written as a string member only when it is non-null. With all four null the
 * result is an empty JSON object.
 */
internal fun serializeGetStatisticsOperationBody(context: ExecutionContext, input: GetStatisticsRequest): ByteArray {
    val serializer = JsonSerializer()
    val aggregationFieldDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("aggregationField"))
    val indexNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("indexName"))
    val queryStringDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queryString"))
    val queryVersionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queryVersion"))
    SdkObjectDescriptor.build {
        field(aggregationFieldDescriptor)
        field(indexNameDescriptor)
        field(queryStringDescriptor)
        field(queryVersionDescriptor)
    }.also { objectDescriptor ->
        serializer.beginStruct(objectDescriptor)
            .apply {
                input.aggregationField?.let { field(aggregationFieldDescriptor, it) }
                input.indexName?.let { field(indexNameDescriptor, it) }
                input.queryString?.let { field(queryStringDescriptor, it) }
                input.queryVersion?.let { field(queryVersionDescriptor, it) }
            }
            .endStruct()
    }
    // The bytes are taken only after endStruct has closed the object.
    return serializer.toByteArray()
}
