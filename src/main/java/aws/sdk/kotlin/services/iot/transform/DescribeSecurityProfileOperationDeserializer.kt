/*
 * Turns the HTTP response of a describe-security-profile call into either a
 * DescribeSecurityProfileResponse or a thrown exception. The deserializer class checks the status
 * first. On a failing status, throwDescribeSecurityProfileError parses restJson1 error details and
 * picks an exception by error code. On success, the body bytes go to
 * deserializeDescribeSecurityProfileOperationBody, which walks the JSON object and fills a builder
 * that is then built. Both paths read the whole body into memory before parsing.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iot.model.AlertTarget
import aws.sdk.kotlin.services.iot.model.Behavior
import aws.sdk.kotlin.services.iot.model.DescribeSecurityProfileResponse
import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.MetricToRetain
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Never returns normally: every path ends in a throw, so callers can use it as a terminating
 * branch.
 */
internal suspend fun throwDescribeSecurityProfileError(context: ExecutionContext, response: HttpResponse): Nothing {
    val bodyBytes = response.body.readAll()
    // readAll consumes the body stream, so the bytes are reattached here; the per-code
    // deserializers and the error metadata read from wrappedResponse, not from the drained
    // original.
    val wrappedResponse = response.withPayload(bodyBytes)
    val errorDetails = try {
        // A body that is not a valid restJson1 error lands in the catch, which keeps the parse
        // failure as the cause and attaches metadata with null details.
        RestJsonErrorDeserializer.deserialize(response.headers, bodyBytes)
    } catch(ex: Exception) {
        val e = IotException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }
    // Codes are matched as exact strings; any other code, including an unrecognised one, becomes a
    // plain IotException carrying the parsed message.
    val e = when(errorDetails.code) {
    "InternalFailureException" ->     InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
    "ThrottlingException" ->     ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
    "InvalidRequestException" ->     InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
    "ResourceNotFoundException" ->     ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
    else -> IotException(errorDetails.message)
    }
    // Metadata is attached on both the specific and the fallback path, so every thrown exception
    // carries the raw response and the parsed error details.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

/**
 * Mutates builder in place; any field missing from the JSON stays at the builder's default, and
 * repeated keys overwrite earlier values.
 */
internal fun deserializeDescribeSecurityProfileOperationBody(builder: DescribeSecurityProfileResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ADDITIONALMETRICSTORETAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("additionalMetricsToRetain"))
    val ADDITIONALMETRICSTORETAINV2_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("additionalMetricsToRetainV2"))
    val ALERTTARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("alertTargets"))
    val BEHAVIORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("behaviors"))
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationDate"))
    val LASTMODIFIEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastModifiedDate"))
    val SECURITYPROFILEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("securityProfileArn"))
    val SECURITYPROFILEDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("securityProfileDescription"))
    val SECURITYPROFILENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("securityProfileName"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("version"))
    // findNextFieldIndex reports matches in terms of this object descriptor, and the when below
    // compares the result against each registered field's index.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALMETRICSTORETAIN_DESCRIPTOR)
        field(ADDITIONALMETRICSTORETAINV2_DESCRIPTOR)
        field(ALERTTARGETS_DESCRIPTOR)
        field(BEHAVIORS_DESCRIPTOR)
        field(CREATIONDATE_DESCRIPTOR)
        field(LASTMODIFIEDDATE_DESCRIPTOR)
        field(SECURITYPROFILEARN_DESCRIPTOR)
        field(SECURITYPROFILEDESCRIPTION_DESCRIPTOR)
        field(SECURITYPROFILENAME_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null at the end of the object; unknown keys go to
        // skipValue, so extra fields in the response do not break parsing.
        loop@while(true) {
            when(findNextFieldIndex()) {
                ADDITIONALMETRICSTORETAIN_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<String>()
                    deserializeList(ADDITIONALMETRICSTORETAIN_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A JSON null element is consumed and dropped rather than stored, so
                            // ["a", null, "b"] yields a two-item list.
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                    }
                    // Assigned even when empty, so [] gives an empty list while an absent key
                    // leaves the property unset.
                    builder.additionalMetricsToRetain = col0
                }
                ADDITIONALMETRICSTORETAINV2_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<MetricToRetain>()
                    deserializeList(ADDITIONALMETRICSTORETAINV2_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                // The nested parser reads from the same deserializer, which is
                                // positioned at the current element, so it must consume exactly
                                // one value.
                                deserializeMetricToRetainDocument(deserializer)
                            } else {
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                    }
                    builder.additionalMetricsToRetainV2 = col0
                }
                ALERTTARGETS_DESCRIPTOR.index -> {
                    val col0 = mutableMapOf<String, AlertTarget>()
                    deserializeMap(ALERTTARGETS_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            // Keys are taken as strings; an entry whose value is null is skipped
                            // entirely, and a repeated key keeps its last value because of the
                            // indexed assignment.
                            val k0 = key()
                            val v0 = if (nextHasValue()) {
                                deserializeAlertTargetDocument(deserializer)
                            } else {
                                deserializeNull()
                                continue
                            }
                            col0[k0] = v0
                        }
                    }
                    builder.alertTargets = col0
                }
                BEHAVIORS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<Behavior>()
                    deserializeList(BEHAVIORS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeBehaviorDocument(deserializer)
                            } else {
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                    }
                    builder.behaviors = col0
                }
                // The timestamp token is read as a string and converted through
                // Instant.fromEpochSeconds, so an unparseable value fails the whole
                // deserialization.
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeString()
                    .let { Instant.fromEpochSeconds(it) }
                LASTMODIFIEDDATE_DESCRIPTOR.index -> builder.lastModifiedDate = deserializeString()
                    .let { Instant.fromEpochSeconds(it) }
                SECURITYPROFILEARN_DESCRIPTOR.index -> builder.securityProfileArn = deserializeString()
                SECURITYPROFILEDESCRIPTION_DESCRIPTOR.index -> builder.securityProfileDescription = deserializeString()
                SECURITYPROFILENAME_DESCRIPTOR.index -> builder.securityProfileName = deserializeString()
                // version is read as a 64-bit integer.
                VERSION_DESCRIPTOR.index -> builder.version = deserializeLong()
                // null is the end-of-object signal; breaking out here lets deserializeStruct close
                // the object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Plugged into the operation pipeline as the response deserializer for this call.
 */
internal class DescribeSecurityProfileOperationDeserializer : HttpDeserialize<DescribeSecurityProfileResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeSecurityProfileResponse {
        // On a non-success status this call throws, so the lines below run only for successful
        // responses.
        if (!response.status.isSuccess()) throwDescribeSecurityProfileError(context, response)
        val builder = DescribeSecurityProfileResponse.Builder()
        // When readAll yields null, no parsing happens and the builder is built with every field
        // unset.
        response.body.readAll()?.let { deserializeDescribeSecurityProfileOperationBody(builder, it) }
        return builder.build()
    }
}
