/*
 * Turns the HTTP response of a remove-thing-from-thing-group call into its response object, or
 * throws an exception when the status is not a success. On success the body is not read and an
 * empty response is built. On failure, throwRemoveThingFromThingGroupError buffers the body,
 * parses the restJson1 error code and picks the matching exception deserializer.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.RemoveThingFromThingGroupResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class RemoveThingFromThingGroupOperationDeserializer : HttpDeserialize<RemoveThingFromThingGroupResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): RemoveThingFromThingGroupResponse {
        // An error status never returns here, because the helper's return type is Nothing. The
        // lines below therefore run only on success.
        if (!response.status.isSuccess()) throwRemoveThingFromThingGroupError(context, response)

        val builder = RemoveThingFromThingGroupResponse.Builder()
        return builder.build()
    }
}

internal suspend fun throwRemoveThingFromThingGroupError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The exception deserializers below read the body from wrappedResponse, so they get the bytes
    // already buffered in payload.
    val wrappedResponse = response.withPayload(payload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, the parse failure becomes the cause of a generic
        // IotException, which is thrown at once.
        val err = IotException("Failed to parse response as 'restJson1' error", ex)
        err.setAseErrorMetadata(wrappedResponse)
        throw err
    }

    // A code with no branch, such as "ConflictException", falls back to a plain IotException that
    // carries only the parsed message.
    val ex = when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotException(errorDetails.message)
    }
    // Every branch, including the fallback, gets the wrapped response and error details before it
    // is thrown.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
