/*
 * Writes a TimeoutConfig as a JSON object whose only possible member is
 * inProgressTimeoutInMinutes, under the same key its deserializer reads.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.TimeoutConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTimeoutConfigDocument(serializer: Serializer, input: TimeoutConfig) {
    val INPROGRESSTIMEOUTINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("inProgressTimeoutInMinutes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INPROGRESSTIMEOUTINMINUTES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null timeout writes no member at all, so an unset config becomes {} rather than
        // carrying an explicit null.
        input.inProgressTimeoutInMinutes?.let { field(INPROGRESSTIMEOUTINMINUTES_DESCRIPTOR, it) }
    }
}
