/*
 * Turns the HTTP response of the list-thing-registration-task-reports call into either a filled
 * response object or a thrown exception. On a success status, the body bytes go to a JSON struct
 * reader that sets nextToken, reportType and resourceLinks on a builder. On any other status, the
 * body is parsed for an error code that picks a typed exception deserializer, with IotException as
 * the fallback. Error metadata is attached to the chosen exception before it is thrown.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.ListThingRegistrationTaskReportsResponse
import aws.sdk.kotlin.services.iot.model.ReportType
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

internal class ListThingRegistrationTaskReportsOperationDeserializer : HttpDeserialize<ListThingRegistrationTaskReportsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListThingRegistrationTaskReportsResponse {
        // The error helper returns Nothing, so a non-success status never reaches the builder
        // below.
        if (!response.status.isSuccess()) throwListThingRegistrationTaskReportsError(context, response)

        val builder = ListThingRegistrationTaskReportsResponse.Builder()
        // If readAll yields null, no body parsing happens and the response is built with every
        // field left unset.
        response.body.readAll()?.let { deserializeListThingRegistrationTaskReportsOperationBody(builder, it) }
        return builder.build()
    }
}

private suspend fun throwListThingRegistrationTaskReportsError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body has already been read here, so the wrapped response carries those bytes on to the
    // per-code deserializers and the metadata call.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // An error body that cannot be parsed still ends in an IotException, with the parse
        // failure as its cause and null error details in the metadata.
        throw IotException("Failed to parse response as 'restJson1' error", ex).also { setAseErrorMetadata(it, wrappedResponse, null) }
    }

    // The error code picks the exception type; any code other than these four, or none at all,
    // becomes a plain IotException carrying only the parsed message.
    val exception = when (errorDetails.code) {
        "UnauthorizedException" -> 
        
        UnauthorizedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalFailureException" -> 
        
        InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> 
        
        ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> 
        
        InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotException(errorDetails.message)
    }

    // Metadata is set on whichever exception was chosen, so every path out of this function throws
    // an exception that carries it.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * The field descriptors are rebuilt on each call, and findNextFieldIndex reports matches against
 * their indexes.
 */
internal fun deserializeListThingRegistrationTaskReportsOperationBody(builder: ListThingRegistrationTaskReportsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val REPORTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reportType"))
    val RESOURCELINKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resourceLinks"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(REPORTTYPE_DESCRIPTOR)
        field(RESOURCELINKS_DESCRIPTOR)
    }


    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until findNextFieldIndex returns null at the end of the object; unknown keys
        // are skipped, so extra fields in the JSON do not stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                REPORTTYPE_DESCRIPTOR.index -> builder.reportType = ReportType.fromValue(deserializeString())
                RESOURCELINKS_DESCRIPTOR.index -> builder.resourceLinks = deserializer.deserializeList(RESOURCELINKS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // Null entries are consumed and dropped, so ["a", null, "b"] yields ["a",
                        // "b"].
                        if (nextHasValue()) {
                            val el0 = deserializeString()
                            col0.add(el0)
                        } else {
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
