/*
 * Turns the HTTP response of the IoT ListViolationEvents call into a ListViolationEventsResponse
 * or a thrown exception. The deserializer checks the status first. Failures go to
 * throwListViolationEventsError, which reads the restJson1 error code and picks an exception type.
 * Successes pass the body bytes to deserializeListViolationEventsOperationBody, which fills the
 * response builder field by field.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.ListViolationEventsResponse
import aws.sdk.kotlin.services.iot.model.ViolationEvent
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ListViolationEventsOperationDeserializer : HttpDeserialize<ListViolationEventsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListViolationEventsResponse {
        // throwListViolationEventsError returns Nothing, so a non-success status never reaches the
        // builder below.
        if (!response.status.isSuccess()) throwListViolationEventsError(context, response)

        val builder = ListViolationEventsResponse.Builder()

        // When there is no body, parsing is skipped, and build() returns a response with nextToken
        // and violationEvents left unset.
        response.body.readAll()?.let { deserializeListViolationEventsOperationBody(builder, it) }

        return builder.build()
    }
}

internal suspend fun throwListViolationEventsError(context: ExecutionContext, response: HttpResponse): Nothing {
    val body = response.body.readAll()
    // The body has already been read into memory, so these bytes are attached as the payload that
    // the error deserializers below read.
    val callResponse = response.withPayload(body)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, body)
    } catch (ex: Exception) {
        // If the error cannot be parsed, an IotException is thrown with null error details, still
        // carrying the response metadata.
        throw IotException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, callResponse, null)
        }
    }

    // Only three codes map to their own exception types; any other code, including a missing one,
    // falls back to a plain IotException with the parsed message.
    val baseErr = when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, callResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, callResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, callResponse)
        else -> IotException(errorDetails.message)
    }

    setAseErrorMetadata(baseErr, callResponse, errorDetails)
    throw baseErr
}

internal fun deserializeListViolationEventsOperationBody(builder: ListViolationEventsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val VIOLATIONEVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("violationEvents"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(VIOLATIONEVENTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in the order the JSON gives them until findNextFieldIndex returns null
        // at the end of the object; unknown keys are skipped so extra fields do not fail parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                VIOLATIONEVENTS_DESCRIPTOR.index -> builder.violationEvents = deserializer.deserializeList(VIOLATIONEVENTS_DESCRIPTOR) {
                    val col0 = mutableListOf<ViolationEvent>()
                    while (hasNextElement()) {
                        // JSON null entries are consumed and dropped, so [a, null, b] yields a
                        // list of two events.
                        val el0 = if (nextHasValue()) { deserializeViolationEventDocument(deserializer) } else { deserializeNull(); null }
                        if (el0 != null) { col0.add(el0) }
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
