/*
 * Writes an AwsJobTimeoutConfig through the supplied Serializer as a structured object with one
 * Long member, inProgressTimeoutInMinutes.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.AwsJobTimeoutConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAwsJobTimeoutConfigDocument(serializer: Serializer, input: AwsJobTimeoutConfig) {
    run {
        val INPROGRESSTIMEOUTINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("inProgressTimeoutInMinutes"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(INPROGRESSTIMEOUTINMINUTES_DESCRIPTOR)
        }
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // A null timeout is left out rather than written as null; a value of 30 is written as
            // inProgressTimeoutInMinutes with the value 30.
            input.inProgressTimeoutInMinutes?.let { field(INPROGRESSTIMEOUTINMINUTES_DESCRIPTOR, it) }
        }
    }
}
