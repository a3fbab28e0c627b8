/*
 * Turns the HTTP response of the ListAuditFindings call into a ListAuditFindingsResponse, or
 * throws. Non-success responses go to throwListAuditFindingsError, which maps three error codes to
 * their exception deserializers and any other code to IotException. It attaches error metadata
 * before throwing. Success bodies are read in full and parsed by
 * deserializeListAuditFindingsOperationBody into a builder that the class creates and then builds.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.AuditFinding
import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.ListAuditFindingsResponse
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

class ListAuditFindingsOperationDeserializer : HttpDeserialize<ListAuditFindingsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListAuditFindingsResponse {
        // The error function returns Nothing, so the body is parsed only for a success status.
        if (!response.status.isSuccess()) throwListAuditFindingsError(context, response)

        val builder = ListAuditFindingsResponse.Builder()
        // A null body skips parsing and leaves findings and nextToken unset.
        response.body.readAll()?.let { payload ->
            deserializeListAuditFindingsOperationBody(builder, payload)
        }
        return builder.build()
    }
}

internal suspend fun throwListAuditFindingsError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The bytes are read once here, and wrappedResponse, which carries them, is what each
    // exception deserializer receives.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // also attaches metadata with no error details before the wrapped parse failure is thrown.
        throw IotException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Only these three codes get typed exceptions; any other code becomes an IotException carrying
    // the parsed message.
    val ex = when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Matches keys by descriptor index in a loop. findNextFieldIndex returns null after the last key,
 * and keys not registered in OBJ_DESCRIPTOR are skipped.
 */
internal fun deserializeListAuditFindingsOperationBody(builder: ListAuditFindingsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val FINDINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("findings"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FINDINGS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // col0 collects only entries that have a value. A JSON null is consumed by
                // deserializeNull so the reader moves on, which means [f1, null, f2] yields two
                // findings.
                FINDINGS_DESCRIPTOR.index -> builder.findings = deserializer.deserializeList(FINDINGS_DESCRIPTOR) {
                    val col0 = mutableListOf<AuditFinding>()
                    while (hasNextElement()) {
                        if (nextHasValue()) col0.add(deserializeAuditFindingDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
