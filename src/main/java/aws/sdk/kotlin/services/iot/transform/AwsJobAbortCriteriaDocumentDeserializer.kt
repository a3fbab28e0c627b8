/*
 * Reads one JSON object into an AwsJobAbortCriteria. Two string members become enum values through
 * fromValue, and two numeric members become an Int and a Double. The loop keeps pulling member
 * indexes until the object ends and skips any name not registered in OBJ_DESCRIPTOR. It then
 * builds the result, and members missing from the JSON stay unset on the builder.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.AwsJobAbortCriteria
import aws.sdk.kotlin.services.iot.model.AwsJobAbortCriteriaAction
import aws.sdk.kotlin.services.iot.model.AwsJobAbortCriteriaFailureType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAwsJobAbortCriteriaDocument(deserializer: Deserializer): AwsJobAbortCriteria {
    val builder = AwsJobAbortCriteria.Builder()
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("action"))
    val FAILURETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("failureType"))
    // minNumberOfExecutedThings is read with deserializeInt, while thresholdPercentage is read
    // with deserializeDouble, so a threshold such as 25.5 keeps its fraction.
    val MINNUMBEROFEXECUTEDTHINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("minNumberOfExecutedThings"))
    val THRESHOLDPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("thresholdPercentage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(FAILURETYPE_DESCRIPTOR)
        field(MINNUMBEROFEXECUTEDTHINGS_DESCRIPTOR)
        field(THRESHOLDPERCENTAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ACTION_DESCRIPTOR.index -> builder.action = AwsJobAbortCriteriaAction.fromValue(deserializeString())
                FAILURETYPE_DESCRIPTOR.index -> builder.failureType = AwsJobAbortCriteriaFailureType.fromValue(deserializeString())
                MINNUMBEROFEXECUTEDTHINGS_DESCRIPTOR.index -> builder.minNumberOfExecutedThings = deserializeInt()
                THRESHOLDPERCENTAGE_DESCRIPTOR.index -> builder.thresholdPercentage = deserializeDouble()
                // A null index means the object's members are exhausted, which is the only way out
                // of the otherwise endless loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
