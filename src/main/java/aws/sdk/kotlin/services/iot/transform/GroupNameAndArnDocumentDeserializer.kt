/*
 * Deserializes one JSON object into a GroupNameAndArn. It matches the "groupArn" and "groupName"
 * members against string descriptors, stores them on a builder, and builds the value when the
 * object is exhausted.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.GroupNameAndArn
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeGroupNameAndArnDocument(deserializer: Deserializer): GroupNameAndArn {
    val builder = GroupNameAndArn.Builder()
    val GROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("groupArn"))
    val GROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("groupName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GROUPARN_DESCRIPTOR)
        field(GROUPNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Member order in the input is irrelevant because each key is dispatched by descriptor
            // index. Unknown keys are skipped, and missing ones leave their builder property
            // unset.
            when (findNextFieldIndex()) {
                GROUPARN_DESCRIPTOR.index -> builder.groupArn = deserializeString()
                GROUPNAME_DESCRIPTOR.index -> builder.groupName = deserializeString()
                // This is the only way out of the loop; it is taken when no member remains.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
