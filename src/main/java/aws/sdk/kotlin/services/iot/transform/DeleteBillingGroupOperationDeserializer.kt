/*
 * Turns DeleteBillingGroup HTTP responses into a result or a thrown exception. A success status
 * yields an empty DeleteBillingGroupResponse without reading the body. Any other status goes to
 * throwDeleteBillingGroupError, which reads the body into memory, parses it as a restJson1 error
 * and throws the exception mapped from its code.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.DeleteBillingGroupResponse
import aws.sdk.kotlin.services.iot.model.IotException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DeleteBillingGroupOperationDeserializer : HttpDeserialize<DeleteBillingGroupResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteBillingGroupResponse {
        // Failure statuses stop here, since the helper's Nothing return type means it can only
        // throw.
        if (!response.status.isSuccess()) throwDeleteBillingGroupError(context, response)

        val builder = DeleteBillingGroupResponse.Builder()
        return builder.build()
    }
}

internal suspend fun throwDeleteBillingGroupError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The buffered payload travels with the response, so each per-code deserializer reads the same
    // bytes that were parsed for the error code.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the body is not a readable restJson1 error, the thrown IotException wraps the
        // original failure and receives metadata with null error details.
        throw IotException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Five codes map to modeled exceptions, including "VersionConflictException". Any other code,
    // for example "DeleteConflictException", falls through to a generic IotException built from
    // the parsed message.
    val ex = when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "VersionConflictException" -> VersionConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotException(errorDetails.message)
    }
    // Metadata is attached here to whichever exception was built, including the generic fallback.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
