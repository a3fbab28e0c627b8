/*
 * Turns the HTTP response of the stop-thing-registration-task call into either a response object
 * or a thrown exception. Success needs no body reading, while a failure reads the body once,
 * parses its restJson1 error code and maps that code to a specific exception type before throwing.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.StopThingRegistrationTaskResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class StopThingRegistrationTaskOperationDeserializer : HttpDeserialize<StopThingRegistrationTaskResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): StopThingRegistrationTaskResponse {
        // For any non-success status the helper returns Nothing, so control never reaches the
        // builder below.
        if (!response.status.isSuccess()) {
            throwStopThingRegistrationTaskError(context, response)
        }

        // No fields are set from the body, so a successful result carries no data from the
        // payload.
        val builder = StopThingRegistrationTaskResponse.Builder()
        return builder.build()
    }
}

internal suspend fun throwStopThingRegistrationTaskError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read in full here, and wrappedResponse carries those bytes so each per-code
    // deserializer below reads the same payload.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a generic IotException wraps the cause and gets
        // metadata with null error details.
        throw IotException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedResponse, null) }
    }

    // Codes must match exactly; any other or missing code falls back to a generic IotException
    // built from the parsed message.
    val ex = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedResponse)
		"InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
		"ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
		"InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
		"ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)

        else -> IotException(errorDetails.message)
    }
    // Metadata from the wrapped response and parsed details is attached to whichever exception was
    // chosen before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
