/*
 * Writes a ReplaceDefaultPolicyVersionParams as a JSON object into the serializer the caller
 * passes in, using the same templateName key that the deserializer reads.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.ReplaceDefaultPolicyVersionParams
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeReplaceDefaultPolicyVersionParamsDocument(serializer: Serializer, input: ReplaceDefaultPolicyVersionParams) {
    val TEMPLATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("templateName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TEMPLATENAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written as its value string. A null templateName drops the key, which leaves
        // an empty object.
        input.templateName?.let { field(TEMPLATENAME_DESCRIPTOR, it.value) }
    }
}
