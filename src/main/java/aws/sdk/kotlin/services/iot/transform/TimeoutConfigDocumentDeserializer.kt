/*
 * Reads a JSON object into a TimeoutConfig. The only recognised member is the Long
 * inProgressTimeoutInMinutes, matched through its descriptor while the struct is walked member by
 * member. Any other key is skipped, and a missing member leaves the built value unset.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.TimeoutConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTimeoutConfigDocument(deserializer: Deserializer): TimeoutConfig {
    val builder = TimeoutConfig.Builder()
    val INPROGRESSTIMEOUTINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("inProgressTimeoutInMinutes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INPROGRESSTIMEOUTINMINUTES_DESCRIPTOR)
    }

    // findNextFieldIndex gives the index of a descriptor registered in OBJ_DESCRIPTOR, or null
    // once the object closes. For example, {"inProgressTimeoutInMinutes":30,"x":1} sets 30 and
    // skips x.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                INPROGRESSTIMEOUTINMINUTES_DESCRIPTOR.index -> builder.inProgressTimeoutInMinutes = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
