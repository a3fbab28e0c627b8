/*
 * Turns the HTTP response of the SearchIndex call into either a SearchIndexResponse or a thrown
 * exception. SearchIndexOperationDeserializer checks the status first. A failed status goes to
 * throwSearchIndexError, which reads the body once and picks an exception type from the error
 * code. A successful body goes to deserializeSearchIndexOperationBody, which fills a
 * SearchIndexResponse.Builder field by field from the JSON, and the class then builds the result.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.SearchIndexResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Declared as returning Nothing, so every path through it ends in a throw and callers never
 * continue past the call.
 */
private suspend fun throwSearchIndexError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body has already been read into payload, so each per-code deserializer is handed a
    // response that wraps those same bytes.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the body cannot be parsed as a restJson1 error, the parse failure is kept as the
        // cause and the metadata is attached without error details.
        throw IotException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Known error codes map to their own exception types; any other code, including an
    // unrecognised one, falls back to a plain IotException carrying the parsed message.
    val e = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidQueryException" -> InvalidQueryExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "IndexNotReadyException" -> IndexNotReadyExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, so callers can read response details
    // from both specific and generic errors.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * Reads the JSON payload into the builder. Keys other than nextToken, thingGroups and things are
 * ignored.
 */
private fun deserializeSearchIndexOperationBody(builder: SearchIndexResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val THINGGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("thingGroups"))
    val THINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("things"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(THINGGROUPS_DESCRIPTOR)
        field(THINGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each pass handles one key: the index of the descriptor matching the next key, or
            // null once the object has no more keys.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                THINGGROUPS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<aws.sdk.kotlin.services.iot.model.ThingGroupDocument>()
                    val elements0 = deserializer.deserializeList(THINGGROUPS_DESCRIPTOR)
                    while (elements0.hasNextElement()) {
                        // null entries are consumed and left out of the list
                        if (!elements0.nextHasValue()) {
                            elements0.deserializeNull()
                            continue
                        }
                        val el0 = deserializeThingGroupDocumentDocument(deserializer)
                        col0.add(el0)
                    }
                    // The list is assigned rather than appended, so if the key appears twice, the
                    // later list replaces the earlier one.
                    builder.thingGroups = col0
                }
                THINGS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<aws.sdk.kotlin.services.iot.model.ThingDocument>()
                    val elements0 = deserializer.deserializeList(THINGS_DESCRIPTOR)
                    while (elements0.hasNextElement()) {
                        if (!elements0.nextHasValue()) {
                            elements0.deserializeNull()
                            continue
                        }
                        val el0 = deserializeThingDocumentDocument(deserializer)
                        col0.add(el0)
                    }
                    builder.things = col0
                }
                // Any key without a matching descriptor has its value skipped, so unknown fields
                // do not break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class SearchIndexOperationDeserializer : HttpDeserialize<SearchIndexResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): SearchIndexResponse {
        // A non-success status never reaches the builder, because the error helper always throws.
        if (!response.status.isSuccess()) throwSearchIndexError(context, response)

        val builder = SearchIndexResponse.Builder()
        // If readAll yields null, no fields are set, and the built response has every field at its
        // default.
        response.body.readAll()?.let { payload -> deserializeSearchIndexOperationBody(builder, payload) }
        return builder.build()
    }
}
