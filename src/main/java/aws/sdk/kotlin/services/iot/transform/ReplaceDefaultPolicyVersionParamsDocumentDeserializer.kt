/*
 * Reads a JSON object into a ReplaceDefaultPolicyVersionParams through its builder. It loops over
 * the object's keys until the deserializer reports that none are left.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.PolicyTemplateName
import aws.sdk.kotlin.services.iot.model.ReplaceDefaultPolicyVersionParams
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeReplaceDefaultPolicyVersionParamsDocument(deserializer: Deserializer): ReplaceDefaultPolicyVersionParams {
    val builder = ReplaceDefaultPolicyVersionParams.Builder()
    val TEMPLATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("templateName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TEMPLATENAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the index of the descriptor matching the current key, or
            // null once the object ends. Any key not described here is skipped, so extra fields do
            // not fail parsing.
            when (findNextFieldIndex()) {
                // The raw string is mapped to the enum type through PolicyTemplateName.fromValue.
                TEMPLATENAME_DESCRIPTOR.index -> builder.templateName = PolicyTemplateName.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
