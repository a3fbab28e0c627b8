/*
 * Reads a JSON object into a JobExecutionsRolloutConfig. The nested exponentialRate object is
 * handed to deserializeExponentialRolloutRateDocument, and maximumPerMinute is read as an integer.
 * Unknown keys are skipped, and the builder is built once the object ends.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.ExponentialRolloutRate
import aws.sdk.kotlin.services.iot.model.JobExecutionsRolloutConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeJobExecutionsRolloutConfigDocument(deserializer: Deserializer): JobExecutionsRolloutConfig {
    val builder = JobExecutionsRolloutConfig.Builder()
    val EXPONENTIALRATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("exponentialRate"))
    val MAXIMUMPERMINUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maximumPerMinute"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXPONENTIALRATE_DESCRIPTOR)
        field(MAXIMUMPERMINUTE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested reader shares this deserializer, so it consumes the exponentialRate
                // object in place before the loop looks for the next key.
                EXPONENTIALRATE_DESCRIPTOR.index -> builder.exponentialRate = deserializeExponentialRolloutRateDocument(deserializer)
                // maximumPerMinute is stored as an Int, and nothing here checks its range.
                MAXIMUMPERMINUTE_DESCRIPTOR.index -> builder.maximumPerMinute = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
