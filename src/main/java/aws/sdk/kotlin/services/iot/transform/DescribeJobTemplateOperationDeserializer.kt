/*
 * Turns the HTTP reply to a DescribeJobTemplate call into a response object, or into a thrown
 * exception. A non-success status goes to throwDescribeJobTemplateError, which reads the restJson1
 * error code and picks a matching exception deserializer. A success reads the whole body and hands
 * one shared builder to deserializeDescribeJobTemplateOperationBody, which fills it key by key.
 * The caller then builds the response.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.DescribeJobTemplateResponse
import aws.sdk.kotlin.services.iot.model.IotException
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
import aws.smithy.kotlin.runtime.time.Instant

internal class DescribeJobTemplateOperationDeserializer : HttpDeserialize<DescribeJobTemplateResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeJobTemplateResponse {
        // throwDescribeJobTemplateError returns Nothing, so nothing below this line runs for an
        // error status.
        if (!response.status.isSuccess()) throwDescribeJobTemplateError(context, response)

        val builder = DescribeJobTemplateResponse.Builder()

        val payload = response.body.readAll()
        // If readAll gives null, no field is set and the built response has every member unset.
        payload?.let { deserializeDescribeJobTemplateOperationBody(builder, it) }

        return builder.build()
    }
}

internal suspend fun throwDescribeJobTemplateError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // readAll has already drained the body. Wrapping the saved bytes lets each per-code
    // deserializer below read the payload again.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // An error body that cannot be parsed still throws an IotException, carrying the cause and
        // response metadata but no error details.
        throw IotException("Failed to parse response as 'restJson1' error", ex).also {
            it.setAseErrorMetadata(wrappedResponse, null)
        }
    }
    // Four known codes map to dedicated exception types. Any other code, including an unrecognised
    // one, becomes a plain IotException with the parsed message.
    val ex = when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotException(errorDetails.message)
    }
    // Both the specific and the fallback exceptions get the response and parsed error details
    // attached before being thrown.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeJobTemplateOperationBody(builder: DescribeJobTemplateResponse.Builder, payload: ByteArray) {
    // The descriptors are rebuilt on each call. Only keys registered in OBJ_DESCRIPTOR are
    // recognised in the loop below.
    val deserializer = JsonDeserializer(payload)
    val ABORTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("abortConfig"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DOCUMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("document"))
    val DOCUMENTSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("documentSource"))
    val JOBEXECUTIONSRETRYCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("jobExecutionsRetryConfig"))
    val JOBEXECUTIONSROLLOUTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("jobExecutionsRolloutConfig"))
    val JOBTEMPLATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobTemplateArn"))
    val JOBTEMPLATEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobTemplateId"))
    val PRESIGNEDURLCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("presignedUrlConfig"))
    val TIMEOUTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("timeoutConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ABORTCONFIG_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DOCUMENT_DESCRIPTOR)
        field(DOCUMENTSOURCE_DESCRIPTOR)
        field(JOBEXECUTIONSRETRYCONFIG_DESCRIPTOR)
        field(JOBEXECUTIONSROLLOUTCONFIG_DESCRIPTOR)
        field(JOBTEMPLATEARN_DESCRIPTOR)
        field(JOBTEMPLATEID_DESCRIPTOR)
        field(PRESIGNEDURLCONFIG_DESCRIPTOR)
        field(TIMEOUTCONFIG_DESCRIPTOR)
    }

    // findNextFieldIndex reports which registered descriptor matches the next JSON key, or null
    // once the object ends. The loop therefore runs once per key.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Nested structures go to their own document deserializers. These share the same
                // deserializer, so the read position moves past the whole sub-object.
                ABORTCONFIG_DESCRIPTOR.index -> builder.abortConfig = deserializeAbortConfigDocument(deserializer)
                // createdAt arrives as a string of epoch seconds; for example "1600000000" becomes
                // the instant 1600000000 seconds after the epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = Instant.fromEpochSeconds(deserializeString())
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DOCUMENT_DESCRIPTOR.index -> builder.document = deserializeString()
                DOCUMENTSOURCE_DESCRIPTOR.index -> builder.documentSource = deserializeString()
                JOBEXECUTIONSRETRYCONFIG_DESCRIPTOR.index -> builder.jobExecutionsRetryConfig = deserializeJobExecutionsRetryConfigDocument(deserializer)
                JOBEXECUTIONSROLLOUTCONFIG_DESCRIPTOR.index -> builder.jobExecutionsRolloutConfig = deserializeJobExecutionsRolloutConfigDocument(deserializer)
                JOBTEMPLATEARN_DESCRIPTOR.index -> builder.jobTemplateArn = deserializeString()
                JOBTEMPLATEID_DESCRIPTOR.index -> builder.jobTemplateId = deserializeString()
                PRESIGNEDURLCONFIG_DESCRIPTOR.index -> builder.presignedUrlConfig = deserializePresignedUrlConfigDocument(deserializer)
                TIMEOUTCONFIG_DESCRIPTOR.index -> builder.timeoutConfig = deserializeTimeoutConfigDocument(deserializer)
                // A null index ends the object and exits the labelled loop. Without the break, the
                // while(true) would never stop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
