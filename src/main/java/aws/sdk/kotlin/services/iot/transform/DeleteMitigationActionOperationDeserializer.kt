/*
 * Turns the HTTP reply to a mitigation-action delete into an empty DeleteMitigationActionResponse,
 * or throws when the status is not a success. The error function is declared after the class but
 * follows the same order. It reads the body once, rewraps it with the payload, and parses the
 * restJson1 error code. It then maps the code to an exception and attaches metadata before
 * throwing.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.DeleteMitigationActionResponse
import aws.sdk.kotlin.services.iot.model.IotException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DeleteMitigationActionOperationDeserializer : HttpDeserialize<DeleteMitigationActionResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteMitigationActionResponse {
        if (!response.status.isSuccess()) throwDeleteMitigationActionError(context, response)
        val builder = DeleteMitigationActionResponse.Builder()
        return builder.build()
    }

}

private suspend fun throwDeleteMitigationActionError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If parsing fails, the thrown IotException keeps the parse error as its cause and gets
        // metadata with no error details.
        throw IotException("Failed to parse response as 'restJson1' error", ex).also { setAseErrorMetadata(it, wrappedResponse, null) }
    }
    // Only three codes are mapped here. A ResourceNotFoundException code, for example, lands in
    // the else branch as a plain IotException built from the parsed message.
    val exception = when(errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotException(errorDetails.message)
    }
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
