/*
 * Writes one AwsJobAbortCriteria as a JSON object with up to four members: action, failureType,
 * minNumberOfExecutedThings and thresholdPercentage. serializeAwsJobAbortConfigDocument calls it
 * once for each list element, and any null property is left out of the output.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.AwsJobAbortCriteria
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeAwsJobAbortCriteriaDocument(serializer: Serializer, input: AwsJobAbortCriteria) {
    val actionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("action"))
    val failureTypeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("failureType"))
    val minNumberOfExecutedThingsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("minNumberOfExecutedThings"))
    // Declared as SerialKind.Double, so the percentage is written as a JSON number.
    val thresholdPercentageDescriptor = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("thresholdPercentage"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(actionDescriptor)
        field(failureTypeDescriptor)
        field(minNumberOfExecutedThingsDescriptor)
        field(thresholdPercentageDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // Members come out in the order of these calls, with failureType before action, not in the
        // order they were registered. action and failureType are written as the string in their
        // value property.
        input.failureType?.let { field(failureTypeDescriptor, it.value) }
        input.action?.let { field(actionDescriptor, it.value) }
        input.thresholdPercentage?.let { field(thresholdPercentageDescriptor, it) }
        input.minNumberOfExecutedThings?.let { field(minNumberOfExecutedThingsDescriptor, it) }
    }
}
