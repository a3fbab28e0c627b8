/*
 * Builds the HTTP request for creating a dimension: a POST whose path carries the request's name
 * and whose JSON body holds the type and string values. The serializer class sets the method and
 * URL, calls the body function, wraps the returned bytes as the body and sets a JSON content type
 * unless one is already present.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.CreateDimensionRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class CreateDimensionOperationSerializer : HttpSerialize<CreateDimensionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateDimensionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // encodeLabel escapes the name so characters such as slashes stay inside this single
            // path segment.
            path = "/dimensions/${input.name.toString().encodeLabel()}"
        }

        val bodyContent = serializeCreateDimensionOperationBody(context, input)
        builder.body = ByteArrayContent(bodyContent)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        
        return builder
    }
}

internal fun serializeCreateDimensionOperationBody(context: ExecutionContext, input: CreateDimensionRequest): ByteArray {
    val serializer = JsonSerializer()
    // The JSON keys come from these descriptor names, not from the Kotlin property names.
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val STRINGVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("stringValues"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TYPE_DESCRIPTOR)
        field(STRINGVALUES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are omitted; the type is written as its value string.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
        input.stringValues?.let { list ->
            listField(STRINGVALUES_DESCRIPTOR) {
                // Elements are written as JSON strings in list order; an empty list still yields
                // [].
                for (el0 in list) serializeString(el0)
            }
        }
    }
    // With type null and stringValues ["x"], this yields {"stringValues":["x"]}.
    return serializer.toByteArray()
}
