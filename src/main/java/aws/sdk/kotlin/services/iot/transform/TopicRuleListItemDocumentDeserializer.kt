/*
 * Builds a TopicRuleListItem from a JSON object holding a creation time, a rule ARN, a disabled
 * flag, a rule name and a topic pattern. Each key is matched to a descriptor registered in
 * OBJ_DESCRIPTOR, and the loop sets the matching builder property. Unknown keys are skipped so
 * that extra members do not stop parsing. Keys that never appear stay null in the built item.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.TopicRuleListItem
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeTopicRuleListItemDocument(deserializer: Deserializer): TopicRuleListItem {
    val builder = TopicRuleListItem.Builder()
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val RULEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ruleArn"))
    val RULEDISABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ruleDisabled"))
    val RULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ruleName"))
    val TOPICPATTERN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("topicPattern"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDAT_DESCRIPTOR)
        field(RULEARN_DESCRIPTOR)
        field(RULEDISABLED_DESCRIPTOR)
        field(RULENAME_DESCRIPTOR)
        field(TOPICPATTERN_DESCRIPTOR)
    }

    // Members may arrive in any order. Each match overwrites the builder property, so a key
    // repeated in the object keeps its last value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The timestamp is taken as text and parsed as epoch seconds with its fraction
                // kept: 1600000000.125 becomes that second plus 125 milliseconds.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = Instant.fromEpochSeconds(deserializeString())
                RULEARN_DESCRIPTOR.index -> builder.ruleArn = deserializeString()
                RULEDISABLED_DESCRIPTOR.index -> builder.ruleDisabled = deserializeBoolean()
                RULENAME_DESCRIPTOR.index -> builder.ruleName = deserializeString()
                TOPICPATTERN_DESCRIPTOR.index -> builder.topicPattern = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
