/*
 * Writes a KafkaAction as one JSON object, using the same five field descriptors as its reader. It
 * only emits members whose value is not null. The four strings are written first and
 * clientProperties last, as a nested object of string entries.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.KafkaAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeKafkaActionDocument(serializer: Serializer, input: KafkaAction) {
    val CLIENTPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("clientProperties"))
    val DESTINATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("destinationArn"))
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("key"))
    val PARTITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("partition"))
    val TOPIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("topic"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CLIENTPROPERTIES_DESCRIPTOR)
            field(DESTINATIONARN_DESCRIPTOR)
            field(KEY_DESCRIPTOR)
            field(PARTITION_DESCRIPTOR)
            field(TOPIC_DESCRIPTOR)
        }
    // Members are written in the order of the statements below, not the order the descriptors were
    // registered in.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.destinationArn?.let { field(DESTINATIONARN_DESCRIPTOR, it) }
        input.topic?.let { field(TOPIC_DESCRIPTOR, it) }
        input.key?.let { field(KEY_DESCRIPTOR, it) }
        input.partition?.let { field(PARTITION_DESCRIPTOR, it) }
        // A null map is left out of the output entirely, while an empty map is still written as an
        // empty object.
        if (input.clientProperties != null) {
            mapField(CLIENTPROPERTIES_DESCRIPTOR) {
                // The null check just above means this map is non-null here. Each pair is written
                // as one string entry, in the map's own iteration order.
                input.clientProperties!!.forEach { (key, value) -> entry(key, value) }
            }
        }
    }
}
