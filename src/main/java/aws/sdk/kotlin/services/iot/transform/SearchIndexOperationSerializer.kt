/*
 * Builds the HTTP request for the SearchIndex call: a POST to a fixed path with the request fields
 * as a JSON body. SearchIndexOperationSerializer sets the method and path, then calls
 * serializeSearchIndexOperationBody for the bytes and wraps them as the request body.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.SearchIndexRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class SearchIndexOperationSerializer : HttpSerialize<SearchIndexRequest> {
    override suspend fun serialize(context: ExecutionContext, input: SearchIndexRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path has no placeholders, so nothing from the input goes into the URL; every
            // field travels in the body.
            path = "/indices/search"
        }
        val payload = serializeSearchIndexOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing adds the JSON content type only when no Content-Type header is already
            // present, so a value set earlier is kept.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Writes one JSON object from the five request fields. Each null field is left out entirely rather
 * than written as null. For example, an input with only indexName "a" and maxResults 10 set yields
 * an object with just those two keys.
 */
internal fun serializeSearchIndexOperationBody(context: ExecutionContext, input: SearchIndexRequest): ByteArray {
    val serializer = JsonSerializer()
    val INDEXNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("indexName"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val QUERYSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queryString"))
    val QUERYVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queryVersion"))
    run {
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(INDEXNAME_DESCRIPTOR)
            field(MAXRESULTS_DESCRIPTOR)
            field(NEXTTOKEN_DESCRIPTOR)
            field(QUERYSTRING_DESCRIPTOR)
            field(QUERYVERSION_DESCRIPTOR)
        }
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.indexName?.let { field(INDEXNAME_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.queryString?.let { field(QUERYSTRING_DESCRIPTOR, it) }
        input.queryVersion?.let { field(QUERYVERSION_DESCRIPTOR, it) }
        }
    }
    // The bytes are taken only after serializeStruct has finished, so the object is complete when
    // it is returned.
    return serializer.toByteArray()
}
