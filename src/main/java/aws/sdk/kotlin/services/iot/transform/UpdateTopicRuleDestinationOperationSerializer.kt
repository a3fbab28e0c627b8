/*
 * Builds the HTTP request for updating a topic rule destination as a PATCH to /destinations with a
 * JSON body. serialize sets the method and path, then calls
 * serializeUpdateTopicRuleDestinationOperationBody for the payload. That helper declares the arn
 * and status field names and writes only the properties that are non-null. serialize then sets the
 * default JSON content type.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.UpdateTopicRuleDestinationRequest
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

class UpdateTopicRuleDestinationOperationSerializer : HttpSerialize<UpdateTopicRuleDestinationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateTopicRuleDestinationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        builder.url {
            path = "/destinations"
        }

        val payload = serializeUpdateTopicRuleDestinationOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        // setMissing keeps any Content-Type that is already present and supplies application/json
        // only when none is set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

internal fun serializeUpdateTopicRuleDestinationOperationBody(context: ExecutionContext, input: UpdateTopicRuleDestinationRequest): ByteArray {
    val serializer = JsonSerializer()

    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    // Null properties are left out instead of being written as JSON null, so arn = "a" with a null
    // status yields {"arn":"a"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.arn?.let { field(ARN_DESCRIPTOR, it) }
        // status is written as its value string, not as the Kotlin object.
        input.status?.let { field(STATUS_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
