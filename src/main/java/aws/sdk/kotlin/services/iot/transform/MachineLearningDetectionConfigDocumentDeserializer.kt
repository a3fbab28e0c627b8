/*
 * Reads a JSON object into a MachineLearningDetectionConfig, whose one field, confidenceLevel,
 * arrives as a string and is mapped to a ConfidenceLevel.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.ConfidenceLevel
import aws.sdk.kotlin.services.iot.model.MachineLearningDetectionConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMachineLearningDetectionConfigDocument(deserializer: Deserializer): MachineLearningDetectionConfig {
    val builder = MachineLearningDetectionConfig.Builder()
    val CONFIDENCELEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("confidenceLevel"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIDENCELEVEL_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The string goes through ConfidenceLevel.fromValue instead of being stored raw,
                // and the serializer writes it back with .value. Unknown keys are skipped, and a
                // missing key leaves the level unset.
                CONFIDENCELEVEL_DESCRIPTOR.index -> builder.confidenceLevel = ConfidenceLevel.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
