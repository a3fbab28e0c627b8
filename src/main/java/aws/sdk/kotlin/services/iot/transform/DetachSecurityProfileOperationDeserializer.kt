/*
 * Turns the HTTP reply of the detach-security-profile call into either a result or a thrown
 * exception. A success status yields an empty DetachSecurityProfileResponse, because no field is
 * read from the reply. Any other status goes to throwDetachSecurityProfileError, which reads the
 * body once, parses the restJson1 error code and throws a matching IotException subtype with error
 * metadata attached.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.DetachSecurityProfileResponse
import aws.sdk.kotlin.services.iot.model.IotException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DetachSecurityProfileOperationDeserializer : HttpDeserialize<DetachSecurityProfileResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DetachSecurityProfileResponse {
        // throwDetachSecurityProfileError returns Nothing, so a non-success status never reaches
        // the builder below.
        if (!response.status.isSuccess()) {
            throwDetachSecurityProfileError(context, response)
        }

        val builder = DetachSecurityProfileResponse.Builder()

        return builder.build()
    }
}

internal suspend fun throwDetachSecurityProfileError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read in full and wrapped with its bytes, so the per-code deserializers below get
    // the same bytes that were parsed for the code.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the body cannot be parsed as a restJson1 error, a generic IotException is thrown with
        // the parse failure as its cause and null error details in its metadata.
        throw IotException(
            "Failed to parse response as 'restJson1' error",
            cause = ex,
        ).also { it.setAseErrorMetadata(wrappedResponse, null) }
    }

    // Map the modeled error code to its exception; unknown codes fall back to a generic IotException
    val exception = when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotException(errorDetails.message)
    }

    // Metadata is set from the parsed details before throwing, for both modeled and fallback
    // exceptions.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}
