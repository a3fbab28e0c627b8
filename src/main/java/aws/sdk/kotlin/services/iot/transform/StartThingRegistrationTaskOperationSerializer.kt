/*
 * Builds the HTTP request that starts a thing registration task: a POST to a fixed path with a
 * JSON body. The serializer class sets the method and path, then calls
 * serializeStartThingRegistrationTaskOperationBody. That function writes only the request's
 * non-null string fields under their JSON names and returns the bytes, which become the request
 * body.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.StartThingRegistrationTaskRequest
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

internal class StartThingRegistrationTaskOperationSerializer(): HttpSerialize<StartThingRegistrationTaskRequest> {
    override suspend fun serialize(context: ExecutionContext, input: StartThingRegistrationTaskRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST

        url {
            path = "/thing-registration-tasks"
        }

        val payload = serializeStartThingRegistrationTaskOperationBody(context, input)
        body = ByteArrayContent(payload)
        // setMissing keeps any Content-Type already present in the headers and adds
        // application/json only when none is set.
        if (body !is HttpBody.Empty) headers.setMissing("Content-Type", "application/json")
    }
}

internal fun serializeStartThingRegistrationTaskOperationBody(context: ExecutionContext, input: StartThingRegistrationTaskRequest): ByteArray {
    val serializer = JsonSerializer()
    val INPUTFILEBUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inputFileBucket"))
    val INPUTFILEKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inputFileKey"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val TEMPLATEBODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("templateBody"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INPUTFILEBUCKET_DESCRIPTOR)
        field(INPUTFILEKEY_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(TEMPLATEBODY_DESCRIPTOR)
    }
    // Null properties are left out rather than written as JSON null; e.g. with only roleArn "r"
    // and templateBody "t" set, the output is {"roleArn":"r","templateBody":"t"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.inputFileBucket?.let { field(INPUTFILEBUCKET_DESCRIPTOR, it) }
        input.inputFileKey?.let { field(INPUTFILEKEY_DESCRIPTOR, it) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        input.templateBody?.let { field(TEMPLATEBODY_DESCRIPTOR, it) }
    }
    // The bytes are taken after serializeStruct has finished, so the returned JSON object is
    // complete.
    return serializer.toByteArray()
}
