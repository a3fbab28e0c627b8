/*
 * Turns the HTTP response of the UpdateCustomMetric call into either an UpdateCustomMetricResponse
 * or a thrown IotException. UpdateCustomMetricOperationDeserializer checks the status first.
 * Failures go to throwUpdateCustomMetricError, which picks an exception type from the restJson1
 * error code. Successes read the whole body and hand it to
 * deserializeUpdateCustomMetricOperationBody, which fills a response builder one field at a time.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.CustomMetricType
import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.UpdateCustomMetricResponse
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

/**
 * Never returns normally: every path ends in a throw, so a call to it ends the caller's flow.
 */
private suspend fun throwUpdateCustomMetricError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payloadBytes = response.body.readAll()
    // The body has already been read into payloadBytes, so the response is rewrapped with those
    // bytes; the per-code deserializers and the metadata step below read from this copy.
    val wrappedResponse = response.withPayload(payloadBytes)

    // The error code and message are taken from the response headers and the JSON payload
    // together.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payloadBytes)
    } catch (ex: Exception) {
        // If the error itself cannot be parsed, a generic IotException is thrown with the parse
        // failure as its cause and with null error details.
        throw IotException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Known codes map to their own exception types, each built from the wrapped response. Any
    // other code, including a missing one, falls back to a plain IotException carrying the parsed
    // message.
    val exception: IotException = when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotException(errorDetails.message)
    }

    // Metadata is attached after the exception is chosen, so every branch, the fallback included,
    // carries the response and the error details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}


/**
 * Sets only the fields present in the JSON object; any field absent from the payload stays unset
 * on the builder.
 */
private fun deserializeUpdateCustomMetricOperationBody(builder: UpdateCustomMetricResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationDate"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("displayName"))
    val LASTMODIFIEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastModifiedDate"))
    val METRICARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("metricArn"))
    val METRICNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("metricName"))
    val METRICTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("metricType"))

    // Each field descriptor gets its index by being registered here, and findNextFieldIndex in the
    // loop below returns these indices.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONDATE_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(LASTMODIFIEDDATE_DESCRIPTOR)
        field(METRICARN_DESCRIPTOR)
        field(METRICNAME_DESCRIPTOR)
        field(METRICTYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Timestamps are read as strings of epoch seconds; for example, "1600000000"
                // becomes the Instant that many seconds after the Unix epoch.
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = Instant.fromEpochSeconds(deserializeString())
                DISPLAYNAME_DESCRIPTOR.index -> builder.displayName = deserializeString()
                LASTMODIFIEDDATE_DESCRIPTOR.index -> builder.lastModifiedDate = Instant.fromEpochSeconds(deserializeString())
                METRICARN_DESCRIPTOR.index -> builder.metricArn = deserializeString()
                METRICNAME_DESCRIPTOR.index -> builder.metricName = deserializeString()
                METRICTYPE_DESCRIPTOR.index -> builder.metricType = CustomMetricType.fromValue(deserializeString())
                // Null means the object has no more fields, which ends the loop. Keys not
                // described above are skipped rather than causing a failure.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class UpdateCustomMetricOperationDeserializer : HttpDeserialize<UpdateCustomMetricResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateCustomMetricResponse {
        // A non-success status never reaches the builder, because the error helper always throws.
        if (!response.status.isSuccess()) throwUpdateCustomMetricError(context, response)
        val builder = UpdateCustomMetricResponse.Builder()
        // If readAll yields null, body parsing is skipped and a response with no fields set is
        // built.
        response.body.readAll()?.let { deserializeUpdateCustomMetricOperationBody(builder, it) }
        return builder.build()
    }
}
