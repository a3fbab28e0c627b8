/*
 * Turns the HTTP response of a DescribeManagedJobTemplate call into either a
 * DescribeManagedJobTemplateResponse or a thrown exception. deserialize checks the status first. A
 * failing status goes to throwDescribeManagedJobTemplateError, which reads the body, parses
 * restJson1 error details and picks an exception by error code. A successful body is read in full
 * and passed to deserializeDescribeManagedJobTemplateOperationBody. That function walks the JSON
 * object, matches each key against the file-level field descriptors and sets the matching builder
 * property.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.DescribeManagedJobTemplateResponse
import aws.sdk.kotlin.services.iot.model.DocumentParameter
import aws.sdk.kotlin.services.iot.model.IotException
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

internal class DescribeManagedJobTemplateOperationDeserializer : HttpDeserialize<DescribeManagedJobTemplateResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeManagedJobTemplateResponse {
        // throwDescribeManagedJobTemplateError returns Nothing, so the code below runs only for
        // success statuses.
        if (!response.status.isSuccess()) throwDescribeManagedJobTemplateError(context, response)
            
        val builder = DescribeManagedJobTemplateResponse.Builder()
        // When readAll yields null there is no body to parse, and the builder is built with every
        // field left unset instead of failing.
        response.body.readAll()?.let { deserializeDescribeManagedJobTemplateOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwDescribeManagedJobTemplateError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once here, and withPayload gives the per-code deserializers below a
    // response that carries these same bytes.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // If the error body cannot be parsed as restJson1, a generic IotException is thrown with the
    // parse failure as its cause. It carries metadata from the wrapped response but no error
    // details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch(ex: Exception) {
        throw IotException("Failed to parse response as 'restJson1' error", ex).also {
            it.setAseErrorMetadata(wrappedResponse)
        }
    }
    // Codes not listed fall back to a plain IotException built only from the message. For example,
    // a code of "AccessDeniedException" would produce an IotException, not a specific subtype.
    val err = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotException(errorDetails.message)
    }
    // Metadata from the response and the parsed details is attached on both the specific and the
    // fallback paths before the throw.
    err.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw err
}

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))

private val DOCUMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("document"))

private val DOCUMENTPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("documentParameters"))

private val ENVIRONMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("environments"))

private val TEMPLATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("templateArn"))

private val TEMPLATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("templateName"))

private val TEMPLATEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("templateVersion"))

/**
 * Groups the seven field descriptors into the object shape that deserializeStruct reads against.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(DESCRIPTION_DESCRIPTOR)
    field(DOCUMENT_DESCRIPTOR)
    field(DOCUMENTPARAMETERS_DESCRIPTOR)
    field(ENVIRONMENTS_DESCRIPTOR)
    field(TEMPLATEARN_DESCRIPTOR)
    field(TEMPLATENAME_DESCRIPTOR)
    field(TEMPLATEVERSION_DESCRIPTOR)
}

internal fun deserializeDescribeManagedJobTemplateOperationBody(builder: DescribeManagedJobTemplateResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are taken in whatever order the JSON gives them. A null field index marks the end
        // of the object, and unknown keys are skipped with skipValue instead of raising an error.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If a key appears twice in the object, the later value overwrites the earlier one
                // on the builder.
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DOCUMENT_DESCRIPTOR.index -> builder.document = deserializeString()
                // Null list entries are consumed with deserializeNull and dropped, so a JSON array
                // of two parameters with a null between them yields a two-element list.
                DOCUMENTPARAMETERS_DESCRIPTOR.index -> builder.documentParameters = buildList {
                        deserializer.deserializeList(DOCUMENTPARAMETERS_DESCRIPTOR) {
                            while (hasNextElement()) {
                                val el0 = if (nextHasValue()) {
                                        deserializeDocumentParameterDocument(deserializer)
                                    } else {
                                        deserializeNull()
                                        null
                                    }
                                if(el0 != null) add(el0)
                            }
                        }
                    }
                // The same null-dropping applies here, so ["x", null] becomes a list holding only
                // "x".
                ENVIRONMENTS_DESCRIPTOR.index -> builder.environments = buildList {
                        deserializer.deserializeList(ENVIRONMENTS_DESCRIPTOR) {
                            while (hasNextElement()) {
                                val el0 = if (nextHasValue()) {
                                        deserializeString()
                                    } else {
                                        deserializeNull()
                                        null
                                    }
                                if(el0 != null) add(el0)
                            }
                        }
                    }
                TEMPLATEARN_DESCRIPTOR.index -> builder.templateArn = deserializeString()
                TEMPLATENAME_DESCRIPTOR.index -> builder.templateName = deserializeString()
                TEMPLATEVERSION_DESCRIPTOR.index -> builder.templateVersion = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
