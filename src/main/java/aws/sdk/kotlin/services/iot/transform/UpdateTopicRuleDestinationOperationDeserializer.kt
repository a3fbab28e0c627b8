/*
 * Turns the HTTP reply to an update-topic-rule-destination call into a typed result or a thrown
 * exception. deserialize checks the status first, and any non-success status goes to
 * throwUpdateTopicRuleDestinationError, which returns Nothing, so the builder code runs only on
 * success. On success the body is not read and an empty response is built. The error path buffers
 * the body, parses the restJson1 error code, maps it to a specific exception, attaches metadata
 * and throws.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.UpdateTopicRuleDestinationResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class UpdateTopicRuleDestinationOperationDeserializer : HttpDeserialize<UpdateTopicRuleDestinationResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateTopicRuleDestinationResponse {
        if (!response.status.isSuccess()) throwUpdateTopicRuleDestinationError(context, response)

        val builder = UpdateTopicRuleDestinationResponse.Builder()

        return builder.build()
    }
}

internal suspend fun throwUpdateTopicRuleDestinationError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // readAll consumes the body, so the buffered payload is wrapped into a response that the
    // per-code deserializers below can read again.
    val wrappedResponse = response.withPayload(payload)
    val parsedErrorMeta = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // With no parsable error details there is no code to report, so metadata is attached with
        // null details and the parse failure is kept as the cause.
        throw IotException("Failed to parse response as 'restJson1' error", ex).apply { setAseErrorMetadata(wrappedResponse, null) }
    }

    // Any code not listed, such as an unrecognised string, falls back to a plain IotException that
    // carries only the parsed message.
    val exception = when (parsedErrorMeta.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedResponse)
        "ConflictingResourceUpdateException" -> ConflictingResourceUpdateExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)

        else -> IotException(parsedErrorMeta.message)
    }
    // Metadata is set on whichever exception was chosen, the fallback included, before it is
    // thrown.
    exception.setAseErrorMetadata(wrappedResponse, parsedErrorMeta)
    throw exception
}
