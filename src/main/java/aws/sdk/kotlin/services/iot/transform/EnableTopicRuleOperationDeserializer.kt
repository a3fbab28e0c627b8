/*
 * Turns the HTTP response of the enable topic rule call into a result or a thrown exception. A
 * successful status yields an empty EnableTopicRuleResponse with no fields read. Any other status
 * goes to throwEnableTopicRuleError, which reads the body, parses the restJson1 error code and
 * message, picks a matching exception deserializer and attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.EnableTopicRuleResponse
import aws.sdk.kotlin.services.iot.model.IotException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class EnableTopicRuleOperationDeserializer : HttpDeserialize<EnableTopicRuleResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): EnableTopicRuleResponse = if (!response.status.isSuccess()) {
        throwEnableTopicRuleError(context, response)
    } else {
        EnableTopicRuleResponse.Builder().build()
    }
}

internal suspend fun throwEnableTopicRuleError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The bytes already read are attached to the wrapped response, so each exception deserializer
    // below parses the same payload again.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error body can't be parsed, a generic IotException is thrown with the parse
        // failure as its cause, and its metadata is set with no error details.
        throw IotException("Failed to parse response as 'restJson1' error", ex).also { setAseErrorMetadata(it, wrappedResponse, null) }
    }

    // An unrecognised code falls back to a plain IotException that carries only the parsed
    // message.
    val ex = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedResponse)
        "ConflictingResourceUpdateException" -> ConflictingResourceUpdateExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
