/*
 * Turns the HTTP response of the list-audit-suppressions call into either a response object or a
 * thrown exception. The class sends non-success statuses to throwListAuditSuppressionsError and
 * success bodies to deserializeListAuditSuppressionsOperationBody. The error path reads the body
 * once, parses a restJson1 code, picks a typed or generic IotException, attaches metadata and
 * throws. The body path reads nextToken and a list of suppressions into the builder.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.AuditSuppression
import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.ListAuditSuppressionsResponse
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

internal class ListAuditSuppressionsOperationDeserializer : HttpDeserialize<ListAuditSuppressionsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListAuditSuppressionsResponse {
        // The error helper never returns, so the code below runs only for success statuses.
        if (!response.status.isSuccess()) throwListAuditSuppressionsError(context, response)

        val builder = ListAuditSuppressionsResponse.Builder()
        // If the body is null, parsing is skipped and an empty builder is built.
        response.body.readAll()?.let { deserializeListAuditSuppressionsOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwListAuditSuppressionsError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once; withPayload keeps those bytes so the exception deserializers can read
    // them after the stream is consumed.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // If the error envelope itself fails to parse, the thrown exception wraps the cause and gets
    // metadata with no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val e = IotException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }

    // Unrecognised codes fall back to IotException with the service's message rather than failing.
    val e = when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotException(errorDetails.message)
    }
    // This runs for both typed and generic exceptions, so callers always get the response and
    // error details attached.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

/**
 * Builder fields not present in the JSON keep their current values.
 */
internal fun deserializeListAuditSuppressionsOperationBody(builder: ListAuditSuppressionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val SUPPRESSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("suppressions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(SUPPRESSIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Stops when findNextFieldIndex returns null at the end of the object; unknown keys go to
        // skipValue so their values are consumed.
        loop@while (true) {
            when(findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // Each occurrence replaces the whole list, so for a duplicate key the last one
                // wins.
                SUPPRESSIONS_DESCRIPTOR.index -> builder.suppressions = deserializer.deserializeList(SUPPRESSIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<AuditSuppression>()
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeAuditSuppressionDocument(deserializer)
                                col0.add(el0)
                            } else {
                                // A JSON null element is consumed so the reader moves past it, but
                                // it is not added; for example, [s1, null] gives one suppression.
                                deserializeNull()
                            }
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
