/*
 * Builds the HTTP request for the IoT UpdateDimension call. The serializer sends a PATCH to a path
 * that contains the dimension name. The body comes from serializeUpdateDimensionOperationBody,
 * which writes a JSON object holding only stringValues, because the name travels in the URL.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.UpdateDimensionRequest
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

internal class UpdateDimensionOperationSerializer : HttpSerialize<UpdateDimensionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateDimensionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        builder.url {
            // The name is label-encoded before joining, so the path becomes /dimensions/<encoded
            // name> and a name containing reserved characters stays a single path segment.
            val segments = listOf<String>("dimensions", input.name.toString().encodeLabel())
            path = segments.joinToString(separator = "/", prefix = "/")
        }
        val payload = serializeUpdateDimensionOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type header that was set earlier and adds
            // application/json only when none exists.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeUpdateDimensionOperationBody(context: ExecutionContext, input: UpdateDimensionRequest): ByteArray {
    val serializer = JsonSerializer()
    val STRINGVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("stringValues"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STRINGVALUES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When stringValues is null the key is omitted and the body is {}. An empty list is still
        // written as "stringValues":[].
        input.stringValues?.let { list ->
            listField(STRINGVALUES_DESCRIPTOR) {
                for (el0 in list) serializeString(el0)
            }
        }
    }
    return serializer.toByteArray()
}
