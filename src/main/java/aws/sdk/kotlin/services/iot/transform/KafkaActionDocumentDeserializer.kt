/*
 * Reads one JSON object into a KafkaAction, filling a builder from the keys it finds in any order.
 * The clientProperties key holds a nested JSON object, which is read entry by entry into a
 * string-to-string map. The other four keys are plain strings. Keys the descriptors do not name
 * are skipped, so extra members in the input do not stop the read.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.KafkaAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeKafkaActionDocument(deserializer: Deserializer): KafkaAction {
    val builder = KafkaAction.Builder()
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested object is read through the outer deserializer with its own map
                // reader, and the map it returns replaces the builder's clientProperties.
                CLIENTPROPERTIES_DESCRIPTOR.index -> builder.clientProperties = deserializer.deserializeMap(CLIENTPROPERTIES_DESCRIPTOR) {
                        val col0 = mutableMapOf<String, String>()
                        // Entries are read one at a time until the nested object runs out, so an
                        // empty object gives an empty map rather than null.
                        while (hasNextEntry()) {
                            val key0 = key()
                            if (nextHasValue()) {
                                val value0 = deserializeString()
                                // A repeated key overwrites the earlier entry: {"a":"1","a":"2"}
                                // ends as a→"2".
                                col0[key0] = value0
                            } else {
                                // entries with a null value are dropped
                                deserializeNull()
                            }
                        }
                        col0
                    }
                DESTINATIONARN_DESCRIPTOR.index -> builder.destinationArn = deserializeString()
                KEY_DESCRIPTOR.index -> builder.key = deserializeString()
                PARTITION_DESCRIPTOR.index -> builder.partition = deserializeString()
                TOPIC_DESCRIPTOR.index -> builder.topic = deserializeString()
                // A null index marks the end of the outer object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
