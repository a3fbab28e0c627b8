/*
 * Turns the HTTP response of the ListAuditTasks operation into either a ListAuditTasksResponse or
 * a thrown exception. deserialize checks the status first and hands any non-success response to
 * throwListAuditTasksError. That function reads the body once, parses the restJson1 error code and
 * picks a matching exception deserializer. A success body is read into a builder by
 * deserializeListAuditTasksOperationBody, which walks the JSON object for its nextToken and tasks
 * fields.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.AuditTaskMetadata
import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.ListAuditTasksResponse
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

internal class ListAuditTasksOperationDeserializer : HttpDeserialize<ListAuditTasksResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListAuditTasksResponse {
        // throwListAuditTasksError returns Nothing, so the builder code below only runs for
        // success statuses.
        if (!response.status.isSuccess()) throwListAuditTasksError(context, response)

        val builder = ListAuditTasksResponse.Builder()
            // When readAll yields null, no field is set and build still returns a response with
            // nextToken and tasks left unset.
            response.body.readAll()?.let { deserializeListAuditTasksOperationBody(builder, it) }
            return builder.build()
    }
}

internal suspend fun throwListAuditTasksError(context: ExecutionContext, response: HttpResponse): Nothing  {
    val payload = response.body.readAll()
    // The body is consumed by readAll above, so the already-read bytes travel with wrappedResponse
    // to the exception deserializers and to the error metadata.
    val wrappedResponse = response.withPayload(payload)
    // An unparseable error body becomes a generic IotException that keeps the parse failure as its
    // cause and gets metadata with no error details.
    val errorDetails = try { RestJsonErrorDeserializer.deserialize(response.headers, payload) } catch (ex: Exception) {
        throw IotException("Failed to parse response as 'restJson1' error", ex).also { e ->
            e.setAseErrorMetadata(wrappedResponse, null)
        }
    }

    // A missing code falls back to "Unknown", which matches no branch, so the result is a plain
    // IotException carrying the parsed message.
    val exception = when (errorDetails.code ?: "Unknown") {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotException(errorDetails.message)
    }

    // Whichever exception was chosen, it gets the response and parsed error details attached
    // before being thrown.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeListAuditTasksOperationBody(builder: ListAuditTasksResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val TASKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tasks"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(TASKS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns the index of a descriptor registered in OBJ_DESCRIPTOR,
            // null at the end of the object, or another value for unknown keys, which skipValue
            // consumes.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                TASKS_DESCRIPTOR.index -> {
                    // Each list element is parsed as an AuditTaskMetadata object, and the finished
                    // list replaces any earlier tasks value on the builder.
                    builder.tasks = deserializer.deserializeList(TASKS_DESCRIPTOR) {
                        val col0 = mutableListOf<AuditTaskMetadata>()
                        while (hasNextElement()) {
                            // null elements are consumed and left out of the list
                            val el0 = if (nextHasValue()) { deserializeAuditTaskMetadataDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                }

                null -> break@loop // encountered the end of the document
                else -> skipValue()
            }
        }
    }
}
