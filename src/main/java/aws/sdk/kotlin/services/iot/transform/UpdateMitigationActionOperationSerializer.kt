/*
 * Builds the HTTP request that updates a mitigation action. The serializer class sets the PATCH
 * method and a path that ends in the encoded action name. It then fills the body with JSON from
 * the body function and adds a JSON Content-Type header. The body function writes only those
 * request fields that are not null.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.UpdateMitigationActionRequest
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
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class UpdateMitigationActionOperationSerializer : HttpSerialize<UpdateMitigationActionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateMitigationActionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.PATCH
            url {
                val pathSegments = listOf(
                    "mitigationactions",
                    "actions",
                    input.actionName.toString().encodeLabel(),
                )
                // For an actionName of "x", the segments join to "/mitigationactions/actions/x".
                path = pathSegments.joinToString(separator = "/", prefix = "/")
            }
        }
        builder.body = ByteArrayContent(serializeUpdateMitigationActionOperationBody(context, input))
        // setMissing leaves in place any Content-Type that is already set on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

internal fun serializeUpdateMitigationActionOperationBody(context: ExecutionContext, input: UpdateMitigationActionRequest): ByteArray {
    val serializer = JsonSerializer()

    // These descriptors are rebuilt on each call and map the request fields to the JSON keys
    // "actionParams" and "roleArn".
    val ACTIONPARAMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("actionParams"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONPARAMS_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }

    with(serializer.beginStruct(OBJ_DESCRIPTOR)) {
        // Null fields are skipped, so an input with both fields null produces an empty object. The
        // nested parameters are written by serializeMitigationActionParamsDocument.
        input.actionParams?.let { field(ACTIONPARAMS_DESCRIPTOR, it, ::serializeMitigationActionParamsDocument) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        // The struct must be closed before toByteArray reads the serializer's output.
        endStruct()
    }

    return serializer.toByteArray()
}
