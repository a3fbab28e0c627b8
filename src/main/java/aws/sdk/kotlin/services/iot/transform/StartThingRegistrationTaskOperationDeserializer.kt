/*
 * Turns the HTTP response for starting a thing registration task into either a response object or
 * a thrown exception. StartThingRegistrationTaskOperationDeserializer checks the status first.
 * Failures go to throwStartThingRegistrationTaskError, which reads the body once, parses the
 * restJson1 error code and picks an exception. Successes pass the body bytes to
 * deserializeStartThingRegistrationTaskOperationBody, which fills the builder field by field.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.StartThingRegistrationTaskResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwStartThingRegistrationTaskError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once here and reattached with withPayload, so each error deserializer below
    // reads the bytes from wrappedResponse instead of the original body.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val exception = IotException("Failed to parse response as 'restJson1' error", ex)
        exception.setAseErrorMetadata(wrappedResponse, null)
        throw exception
    }
    // Any code not listed here, including an absent one, falls back to a generic IotException
    // carrying the parsed message.
    val ex = when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotException(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, so every branch, the fallback included,
    // carries the response and the parsed error details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeStartThingRegistrationTaskOperationBody(builder: StartThingRegistrationTaskResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val TASKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TASKID_DESCRIPTOR)
    }
    // Unknown keys are skipped, and the loop ends when findNextFieldIndex returns null at the end
    // of the object; e.g. {"taskId":"t1","x":5} sets taskId to "t1" and ignores x.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                TASKID_DESCRIPTOR.index -> builder.taskId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class StartThingRegistrationTaskOperationDeserializer : HttpDeserialize<StartThingRegistrationTaskResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): StartThingRegistrationTaskResponse {
        // throwStartThingRegistrationTaskError returns Nothing, so for a non-success status
        // execution never reaches the builder below.
        if (!response.status.isSuccess()) throwStartThingRegistrationTaskError(context, response)

        val builder = StartThingRegistrationTaskResponse.Builder()
        // When readAll yields null, no fields are set and the builder's defaults are built and
        // returned.
        response.body.readAll()?.let { payload -> deserializeStartThingRegistrationTaskOperationBody(builder, payload) }
        return builder.build()
    }
}
