/*
 * Reads one JSON object into a MitigationAction by walking its keys in a loop and setting each
 * matched value on a builder, which is built only after the object ends. The nested actionParams
 * object is passed, on the same deserializer, to deserializeMitigationActionParamsDocument, so
 * reading resumes at the next outer key once that call returns.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.MitigationAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeMitigationActionDocument(deserializer: Deserializer): MitigationAction {
    val builder = MitigationAction.Builder()
    val ACTIONPARAMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("actionParams"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    // The when branches below compare against the indices of the descriptors registered here, so a
    // field must be listed here for its key to be matched.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONPARAMS_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A key missing from the input leaves its builder property unset, a key seen twice
            // keeps its last value, any unmatched key has its value skipped, and null means no
            // keys remain.
            when (findNextFieldIndex()) {
                ACTIONPARAMS_DESCRIPTOR.index -> builder.actionParams = deserializeMitigationActionParamsDocument(deserializer)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
