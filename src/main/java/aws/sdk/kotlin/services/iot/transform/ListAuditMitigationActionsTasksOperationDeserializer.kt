/*
 * Turns the HTTP response of the list-audit-mitigation-actions-tasks call into either a response
 * object or a thrown exception. The deserializer class checks the status first: a non-success
 * response goes to throwListAuditMitigationActionsTasksError, which parses a restJson1 error code
 * and maps it to a typed exception. A success response has its body read and passed to
 * deserializeListAuditMitigationActionsTasksOperationBody. That function walks the JSON fields
 * into the builder, and the class then builds the result.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.AuditMitigationActionsTaskMetadata
import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.ListAuditMitigationActionsTasksResponse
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

/**
 * Returns Nothing, so every path ends in a throw. The body stream is consumed by readAll here, so
 * the wrapped response carries those bytes for the typed exception deserializers below.
 */
internal suspend fun throwListAuditMitigationActionsTasksError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // If even the error envelope cannot be parsed, a generic IotException is thrown with the parse
    // failure as its cause and no error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val error = IotException("Failed to parse response as 'restJson1' error", ex)
        error.setAseErrorMetadata(wrappedResponse, null)
        throw error
    }

    // Only these three codes get typed exceptions. Any other code, including one the service adds
    // later, becomes a plain IotException that carries the parsed message.
    val e = when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotException(errorDetails.message)
    }

    // Metadata is attached after the exception is chosen, so typed and generic errors both carry
    // the response and the parsed details.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

/**
 * Fills the builder in place. A field missing from the JSON leaves its builder value unchanged,
 * and keys not in the descriptor are skipped.
 */
internal fun deserializeListAuditMitigationActionsTasksOperationBody(builder: ListAuditMitigationActionsTasksResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // These descriptors are rebuilt on each call. findNextFieldIndex reports a JSON key by
    // matching its serial name and returns that descriptor's index, which the when below compares
    // against.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val TASKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tasks"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(TASKS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until findNextFieldIndex returns null at the end of the object. If a key
        // appears twice, the later value overwrites the earlier one.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                TASKS_DESCRIPTOR.index -> builder.tasks =
                    deserializer.deserializeList(TASKS_DESCRIPTOR) {
                        val col0 = mutableListOf<AuditMitigationActionsTaskMetadata>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) {
                                // Elements are read from the same deserializer, so the stream
                                // position moves forward element by element; for example, [a,
                                // null, b] yields a two-item list.
                                deserializeAuditMitigationActionsTaskMetadataDocument(deserializer)
                            } else {
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Runs as the HttpDeserialize step for this operation.
 */
internal class ListAuditMitigationActionsTasksOperationDeserializer : HttpDeserialize<ListAuditMitigationActionsTasksResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListAuditMitigationActionsTasksResponse {
        if (!response.status.isSuccess()) throwListAuditMitigationActionsTasksError(context, response)

        val builder = ListAuditMitigationActionsTasksResponse.Builder()
        // A null body skips parsing, so build runs on an untouched builder.
        response.body.readAll()?.let { deserializeListAuditMitigationActionsTasksOperationBody(builder, it) }
        return builder.build()
    }
}
