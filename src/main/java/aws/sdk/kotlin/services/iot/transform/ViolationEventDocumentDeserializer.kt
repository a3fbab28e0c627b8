/*
 * Parses a JSON object into a ViolationEvent. The event has string ids and names, a verification
 * state enum, an event time, and two nested objects. The nested behavior and metricValue members
 * are handed to their own document deserializers, which read from this same deserializer. Unknown
 * keys are skipped, and absent keys stay null on the built event.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.VerificationState
import aws.sdk.kotlin.services.iot.model.ViolationEvent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeViolationEventDocument(deserializer: Deserializer): ViolationEvent {
    val builder = ViolationEvent.Builder()
    val VIOLATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("violationId"))
    val THINGNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("thingName"))
    val SECURITYPROFILENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("securityProfileName"))
    val BEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("behavior"))
    val METRICVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("metricValue"))
    val VERIFICATIONSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("verificationState"))
    val VIOLATIONEVENTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("violationEventTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VIOLATIONID_DESCRIPTOR)
        field(THINGNAME_DESCRIPTOR)
        field(SECURITYPROFILENAME_DESCRIPTOR)
        field(BEHAVIOR_DESCRIPTOR)
        field(METRICVALUE_DESCRIPTOR)
        field(VERIFICATIONSTATE_DESCRIPTOR)
        field(VIOLATIONEVENTTIME_DESCRIPTOR)
    }

    // The loop ends only when findNextFieldIndex returns null, that is, when the outer object
    // closes. Nested objects do not end it.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                VIOLATIONID_DESCRIPTOR.index -> builder.violationId = deserializeString()
                THINGNAME_DESCRIPTOR.index -> builder.thingName = deserializeString()
                SECURITYPROFILENAME_DESCRIPTOR.index -> builder.securityProfileName = deserializeString()
                // The outer deserializer is passed on, so deserializeBehaviorDocument continues
                // where this member starts. After it returns, the loop asks for the next member of
                // this event.
                BEHAVIOR_DESCRIPTOR.index -> builder.behavior = deserializeBehaviorDocument(deserializer)
                // metricValue follows the same pattern, with deserializeMetricValueDocument
                // reading the nested object in place.
                METRICVALUE_DESCRIPTOR.index -> builder.metricValue = deserializeMetricValueDocument(deserializer)
                // The string is mapped through VerificationState.fromValue, so the enum, not the
                // raw text, is stored.
                VERIFICATIONSTATE_DESCRIPTOR.index -> builder.verificationState = VerificationState.fromValue(deserializeString())
                // The time is parsed from its text as epoch seconds, so 1600000000.125 becomes
                // that second plus 125 milliseconds.
                VIOLATIONEVENTTIME_DESCRIPTOR.index -> builder.violationEventTime = Instant.fromEpochSeconds(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
