/*
 * Writes an AwsJobExecutionsRolloutConfig as a JSON object with two members, each emitted only
 * when it is non-null. An input with both members null produces an object with no members.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.AwsJobExecutionsRolloutConfig
import aws.sdk.kotlin.services.iot.model.AwsJobExponentialRolloutRate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAwsJobExecutionsRolloutConfigDocument(serializer: Serializer, input: AwsJobExecutionsRolloutConfig) {
    val EXPONENTIALRATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("exponentialRate"))
    val MAXIMUMPERMINUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maximumPerMinute"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXPONENTIALRATE_DESCRIPTOR)
        field(MAXIMUMPERMINUTE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The nested rate object is written by passing
        // serializeAwsJobExponentialRolloutRateDocument as the field's writer, which fills in the
        // object under the exponentialRate key.
        input.exponentialRate?.let { field(EXPONENTIALRATE_DESCRIPTOR, it, ::serializeAwsJobExponentialRolloutRateDocument) }
        input.maximumPerMinute?.let { field(MAXIMUMPERMINUTE_DESCRIPTOR, it) }
    }
}
