/*
 * Turns an HTTP response into an `AttachPrincipalPolicyResponse`. A success status yields a
 * response built without reading any body fields. Any other status goes to
 * `throwAttachPrincipalPolicyError`. That function reads the body, parses the restJson1 error code
 * and throws the matching modeled exception or a generic `IotException`, with error metadata
 * attached.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.AttachPrincipalPolicyResponse
import aws.sdk.kotlin.services.iot.model.IotException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class AttachPrincipalPolicyOperationDeserializer : HttpDeserialize<AttachPrincipalPolicyResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): AttachPrincipalPolicyResponse {
        // The error function returns `Nothing`, so control never reaches the builder on a failure
        // status.
        if (!response.status.isSuccess()) throwAttachPrincipalPolicyError(context, response)

        val builder = AttachPrincipalPolicyResponse.Builder()
        return builder.build()
    }
}

internal suspend fun throwAttachPrincipalPolicyError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read fully once here. `withPayload` wraps the response so the per-error
    // deserializers below can read that payload again.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error body still throws, keeping the parse failure as the cause, with
        // metadata set from the response alone and no error details.
        throw IotException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Codes are matched as exact strings. Any code not listed, including an unrecognized one,
    // becomes a plain `IotException` carrying the parsed message.
    val ex = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)

        else -> IotException(errorDetails.message)
    }
    // Whichever exception was chosen gets the response and the parsed error details attached
    // before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
