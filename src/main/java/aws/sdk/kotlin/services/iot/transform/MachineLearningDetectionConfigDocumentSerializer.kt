/*
 * Writes a MachineLearningDetectionConfig as a JSON object with its confidenceLevel.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.MachineLearningDetectionConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeMachineLearningDetectionConfigDocument(serializer: Serializer, input: MachineLearningDetectionConfig) {
    val CONFIDENCELEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("confidenceLevel"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIDENCELEVEL_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written as its string value, the same text the deserializer passes to
        // ConfidenceLevel.fromValue. A null level writes {}.
        input.confidenceLevel?.let { field(CONFIDENCELEVEL_DESCRIPTOR, it.value) }
    }
}
