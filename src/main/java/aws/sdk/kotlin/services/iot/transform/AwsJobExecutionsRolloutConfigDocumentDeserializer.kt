/*
 * Reads an AwsJobExecutionsRolloutConfig from a JSON object by filling a Builder member by member
 * and building it once the object ends. The nested exponentialRate object is handed to
 * deserializeAwsJobExponentialRolloutRateDocument on the same deserializer.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.AwsJobExecutionsRolloutConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAwsJobExecutionsRolloutConfigDocument(deserializer: Deserializer): AwsJobExecutionsRolloutConfig {
    val builder = AwsJobExecutionsRolloutConfig.Builder()
    val exponentialRateDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("exponentialRate"))
    val maximumPerMinuteDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maximumPerMinute"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(exponentialRateDescriptor)
        field(maximumPerMinuteDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            // Gives the matching descriptor's index for a known key, or null when no members
            // remain, which ends the loop. Unknown keys fall to skipValue, so extra members are
            // ignored.
            when (findNextFieldIndex()) {
                exponentialRateDescriptor.index -> builder.exponentialRate = deserializeAwsJobExponentialRolloutRateDocument(deserializer)
                maximumPerMinuteDescriptor.index -> builder.maximumPerMinute = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Members absent from the input leave their builder property unset.
    return builder.build()
}
