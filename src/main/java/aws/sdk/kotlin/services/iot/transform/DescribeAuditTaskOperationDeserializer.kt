/*
 * Turns the HTTP response of the DescribeAuditTask call into either a DescribeAuditTaskResponse or
 * a thrown exception. The deserializer class checks the status first. A non-success response goes
 * to throwDescribeAuditTaskError, which parses the restJson1 error code and maps it to a specific
 * exception type. A success response has its body bytes passed to
 * deserializeDescribeAuditTaskOperationBody, which fills a builder one JSON field at a time before
 * the builder is built.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.AuditCheckDetails
import aws.sdk.kotlin.services.iot.model.AuditTaskStatus
import aws.sdk.kotlin.services.iot.model.AuditTaskType
import aws.sdk.kotlin.services.iot.model.DescribeAuditTaskResponse
import aws.sdk.kotlin.services.iot.model.IotException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

@Suppress("UNREACHABLE_CODE", "UNUSED_VARIABLE", "UNUSED_EXPRESSION")
internal suspend fun throwDescribeAuditTaskError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once into bytes and wrapped back into the response, so the error-envelope
    // parser and the per-code deserializers all read the same payload.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, a generic IotException wraps the cause
        // and gets response metadata with no error details.
        throw IotException("Failed to parse response as 'restJson1' error", ex).apply {
            setAseErrorMetadata(wrappedResponse, awsErrorDetails = null)
        }
    }

    // Only these four codes get typed exceptions; any other code, including an unexpected one,
    // falls back to a plain IotException with the parsed message.
    val exception = when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IotException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, so typed and fallback errors carry
    // the same response details.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeDescribeAuditTaskOperationBody(builder: DescribeAuditTaskResponse.Builder, payload: ByteArray) {
    
    val deserializer = JsonDeserializer(payload)
    // The descriptors are created on every call; their index values are what findNextFieldIndex
    // returns to select a branch below.
    val AUDITDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("auditDetails"))
    val SCHEDULEDAUDITNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("scheduledAuditName"))
    val TASKSTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("taskStartTime"))
    val TASKSTATISTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("taskStatistics"))
    val TASKSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskStatus"))
    val TASKTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUDITDETAILS_DESCRIPTOR)
        field(SCHEDULEDAUDITNAME_DESCRIPTOR)
        field(TASKSTARTTIME_DESCRIPTOR)
        field(TASKSTATISTICS_DESCRIPTOR)
        field(TASKSTATUS_DESCRIPTOR)
        field(TASKTYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null at the end of the object;
        // unrecognised fields fall to skipValue, so extra server fields do not break parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                AUDITDETAILS_DESCRIPTOR.index -> builder.auditDetails = deserializer.deserializeMap(AUDITDETAILS_DESCRIPTOR) {
                        val col0 = mutableMapOf<kotlin.String, AuditCheckDetails>()
                        while (hasNextEntry()) {
                            val key0 = key()
                            // Entries whose value is JSON null are consumed and dropped, so the
                            // resulting map holds only non-null values.
                            if (nextHasValue()) {
                                val value0 = deserializeAuditCheckDetailsDocument(deserializer)
                                col0[key0] = value0
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                SCHEDULEDAUDITNAME_DESCRIPTOR.index -> builder.scheduledAuditName = deserializeString()
                // The timestamp is read as a string and converted through
                // Instant.fromEpochSeconds.
                TASKSTARTTIME_DESCRIPTOR.index -> builder.taskStartTime = deserializeString().let{ Instant.fromEpochSeconds(it) }
                TASKSTATISTICS_DESCRIPTOR.index -> builder.taskStatistics = deserializeTaskStatisticsDocument(deserializer)
                // The status and type strings are mapped to enum values through fromValue.
                TASKSTATUS_DESCRIPTOR.index -> builder.taskStatus = deserializeString().let{ AuditTaskStatus.fromValue(it) }
                TASKTYPE_DESCRIPTOR.index -> builder.taskType = deserializeString().let{ AuditTaskType.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class DescribeAuditTaskOperationDeserializer : HttpDeserialize<DescribeAuditTaskResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeAuditTaskResponse {
        // throwDescribeAuditTaskError returns Nothing, so no builder is created for a failed
        // status.
        if (!response.status.isSuccess()) throwDescribeAuditTaskError(context, response)

        val builder = DescribeAuditTaskResponse.Builder()
        // Fields absent from the body are left unset on the builder.
        response.body.readAll()?.let { deserializeDescribeAuditTaskOperationBody(builder, it) }
        return builder.build()
    }
}
