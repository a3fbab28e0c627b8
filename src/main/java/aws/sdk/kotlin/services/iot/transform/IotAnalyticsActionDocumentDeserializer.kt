/*
 * Reads a JSON object into an IotAnalyticsAction by matching each incoming key against four field
 * descriptors and storing the decoded value on a builder. The descriptors are registered on one
 * object descriptor, which the struct deserializer uses to map keys to indices. The loop
 * dispatches on those indices until the object ends, and only then is the builder built.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.IotAnalyticsAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeIotAnalyticsActionDocument(deserializer: Deserializer): IotAnalyticsAction {
    val builder = IotAnalyticsAction.Builder()
    val BATCHMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("batchMode"))
    val CHANNELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("channelArn"))
    val CHANNELNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("channelName"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BATCHMODE_DESCRIPTOR)
        field(CHANNELARN_DESCRIPTOR)
        field(CHANNELNAME_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Keys with no matching descriptor fall to skipValue, so extra fields in the payload
            // are passed over. A key that never appears leaves its builder property unset.
            when (findNextFieldIndex()) {
                BATCHMODE_DESCRIPTOR.index -> builder.batchMode = deserializeBoolean()
                CHANNELARN_DESCRIPTOR.index -> builder.channelArn = deserializeString()
                CHANNELNAME_DESCRIPTOR.index -> builder.channelName = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                // A null index marks the end of the object; without this break the loop would
                // never finish.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
