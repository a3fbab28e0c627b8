/*
 * Turns a ListManagedJobTemplates HTTP response into either a ListManagedJobTemplatesResponse or a
 * thrown exception. The deserializer class checks the status first. On a non-success status,
 * throwListManagedJobTemplatesError reads the error code and throws a matching typed exception. On
 * success, deserializeListManagedJobTemplatesOperationBody fills a builder from the JSON body with
 * the template summaries and the nextToken string.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.ListManagedJobTemplatesResponse
import aws.sdk.kotlin.services.iot.model.ManagedJobTemplateSummary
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

internal class ListManagedJobTemplatesOperationDeserializer : HttpDeserialize<ListManagedJobTemplatesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListManagedJobTemplatesResponse {
        // throwListManagedJobTemplatesError returns Nothing, so no builder is ever made for a
        // non-success status.
        if (!response.status.isSuccess()) throwListManagedJobTemplatesError(context, response)
        val builder = ListManagedJobTemplatesResponse.Builder()
        // A null body leaves both managedJobTemplates and nextToken unset.
        response.body.readAll()?.let { deserializeListManagedJobTemplatesOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwListManagedJobTemplatesError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once into payload. wrappedResponse carries those bytes, and from here on
    // only wrappedResponse is passed to the per-code deserializers and to setAseErrorMetadata.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // If the error body cannot be parsed for a code and message, the parse exception becomes the
    // cause of an IotException. Metadata is attached with no error details, and that exception is
    // thrown instead.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val e = IotException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }
    // The code selects a typed exception whose deserializer reads the same payload. For example,
    // code "ResourceNotFoundException" goes to ResourceNotFoundExceptionDeserializer, while an
    // unlisted code falls back to a plain IotException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotException(errorDetails.message)
    }
    // Metadata from the response and the parsed details is attached to whichever exception was
    // chosen, before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Parses the success body into the given builder, reading the list with the same deserializer that
 * is walking the outer object.
 */
internal fun deserializeListManagedJobTemplatesOperationBody(builder: ListManagedJobTemplatesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MANAGED_JOB_TEMPLATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("managedJobTemplates"))
    val NEXT_TOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(MANAGED_JOB_TEMPLATES_DESCRIPTOR)
        field(NEXT_TOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // The array is collected into a new list and assigned whole, so a key repeated in
                // the body replaces the earlier list rather than appending to it.
                MANAGED_JOB_TEMPLATES_DESCRIPTOR.index -> builder.managedJobTemplates =
                    deserializer.deserializeList(MANAGED_JOB_TEMPLATES_DESCRIPTOR) {
                        val col0 = mutableListOf<ManagedJobTemplateSummary>()
                        while (hasNextElement()) {
                            // Each non-null element is read as a nested object by
                            // deserializeManagedJobTemplateSummaryDocument, and null elements are
                            // consumed and dropped.
                            if (nextHasValue()) col0.add(deserializeManagedJobTemplateSummaryDocument(deserializer)) else deserializeNull()
                        }
                        col0
                    }
                // nextToken is stored as given, and when the key is absent it stays unset.
                NEXT_TOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
