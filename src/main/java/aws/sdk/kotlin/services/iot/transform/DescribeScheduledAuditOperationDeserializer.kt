/*
 * Turns the HTTP response of the DescribeScheduledAudit call into a DescribeScheduledAuditResponse
 * or a thrown exception. deserialize checks the status first, and a non-success status goes to
 * throwDescribeScheduledAuditError, which never returns, so the body is parsed only on success. On
 * success the whole body is read and handed to deserializeDescribeScheduledAuditOperationBody,
 * which fills a shared builder field by field before build() runs. Error bodies are parsed as
 * restJson1 error details and mapped by their code to a specific exception type.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.AuditFrequency
import aws.sdk.kotlin.services.iot.model.DayOfWeek
import aws.sdk.kotlin.services.iot.model.DescribeScheduledAuditResponse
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

internal class DescribeScheduledAuditOperationDeserializer : HttpDeserialize<DescribeScheduledAuditResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeScheduledAuditResponse {
        // The error function returns Nothing, so control never reaches the builder below for a
        // failed status.
        if (!response.status.isSuccess()) {
            throwDescribeScheduledAuditError(context, response)
        }

        val builder = DescribeScheduledAuditResponse.Builder()

        // When readAll gives null, the parse is skipped and build() runs with no fields set.
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeDescribeScheduledAuditOperationBody(builder, payload)
        }
        return builder.build()
    }
}

internal suspend fun throwDescribeScheduledAuditError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body has already been read into payload, so the wrapped response is what carries those
    // bytes on to the error deserializers and the metadata step.
    val wrappedResponse = response.withPayload(payload)

    // If the error body itself cannot be parsed, a generic IotException wrapping the cause is
    // thrown, with null error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val err = IotException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // Only these four codes get their own exception type; any other code, including none, becomes
    // an IotException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotException(errorDetails.message)
    }

    // Metadata is attached after the exception is chosen, so every branch above gets it.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeScheduledAuditOperationBody(builder: DescribeScheduledAuditResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DAYOFMONTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dayOfMonth"))
    val DAYOFWEEK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dayOfWeek"))
    val FREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("frequency"))
    val SCHEDULEDAUDITARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("scheduledAuditArn"))
    val SCHEDULEDAUDITNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("scheduledAuditName"))
    val TARGETCHECKNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("targetCheckNames"))
    // The object descriptor assigns each field its index, which findNextFieldIndex then returns
    // for matching JSON keys.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DAYOFMONTH_DESCRIPTOR)
        field(DAYOFWEEK_DESCRIPTOR)
        field(FREQUENCY_DESCRIPTOR)
        field(SCHEDULEDAUDITARN_DESCRIPTOR)
        field(SCHEDULEDAUDITNAME_DESCRIPTOR)
        field(TARGETCHECKNAMES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields may come in any order; each iteration reads one key and its value until no
            // keys remain.
            when (findNextFieldIndex()) {
                DAYOFMONTH_DESCRIPTOR.index -> builder.dayOfMonth = deserializeString()
                // The raw string is mapped through fromValue into the enum type before it is
                // stored.
                DAYOFWEEK_DESCRIPTOR.index -> builder.dayOfWeek = deserializeString().let { DayOfWeek.fromValue(it) }
                FREQUENCY_DESCRIPTOR.index -> builder.frequency = deserializeString().let { AuditFrequency.fromValue(it) }
                SCHEDULEDAUDITARN_DESCRIPTOR.index -> builder.scheduledAuditArn = deserializeString()
                SCHEDULEDAUDITNAME_DESCRIPTOR.index -> builder.scheduledAuditName = deserializeString()
                TARGETCHECKNAMES_DESCRIPTOR.index -> builder.targetCheckNames =
                    deserializer.deserializeList(TARGETCHECKNAMES_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // null list elements are consumed and dropped
                            val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // null means the object has no more fields, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
