/*
 * Reads one JSON object into a DetectMitigationActionsTaskTarget by matching each key to a field
 * descriptor and setting the matching builder property. The summary deserializer calls it for its
 * target field. Keys it does not describe are skipped, and reading ends when no keys remain.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.DetectMitigationActionsTaskTarget
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDetectMitigationActionsTaskTargetDocument(deserializer: Deserializer): DetectMitigationActionsTaskTarget {
    val builder = DetectMitigationActionsTaskTarget.Builder()
    val behaviorNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("behaviorName"))
    val securityProfileNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("securityProfileName"))
    // violationIds is the only collection here, and its elements are read as plain strings.
    val violationIdsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("violationIds"))
    val descriptorBuilder = SdkObjectDescriptor.Builder()
    descriptorBuilder.field(behaviorNameDescriptor)
    descriptorBuilder.field(securityProfileNameDescriptor)
    descriptorBuilder.field(violationIdsDescriptor)
    val OBJ_DESCRIPTOR = descriptorBuilder.build()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                behaviorNameDescriptor.index -> builder.behaviorName = deserializeString()
                securityProfileNameDescriptor.index -> builder.securityProfileName = deserializeString()
                violationIdsDescriptor.index -> {
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(violationIdsDescriptor) {
                        while (hasNextElement()) {
                            // Null elements are discarded, so ["a", null] gives a one-item list.
                            // An empty array still yields an empty, non-null list.
                            val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull() }
                            if (el0 != null) { col0.add(el0) }
                        }
                    }
                    builder.violationIds = col0
                }
                // A null index means the object has no keys left, and this break is the loop's
                // only exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
