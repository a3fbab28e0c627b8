/*
 * Reads a MetricValue from a JSON object. It first registers six field descriptors, then loops
 * over the object's keys and fills a MetricValue.Builder as each recognised key appears. The two
 * scalar keys are read directly. Each of the four list keys is collected into a fresh list before
 * it is assigned. The builder is built only after the struct loop ends, so keys absent from the
 * input leave their builder properties untouched.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.MetricValue
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeMetricValueDocument(deserializer: Deserializer): MetricValue  {
    val builder = MetricValue.Builder()
    val cidrsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("cidrs"))
    val countDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("count"))
    val numberDescriptor = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("number"))
    val numbersDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("numbers"))
    val portsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ports"))
    val stringsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("strings"))
    // Registering the descriptors here gives each one the index that findNextFieldIndex reports
    // back. A descriptor used in the when below but left out of this block would never match.
    val objDescriptor = SdkObjectDescriptor.build {
        field(cidrsDescriptor)
        field(countDescriptor)
        field(numberDescriptor)
        field(numbersDescriptor)
        field(portsDescriptor)
        field(stringsDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        while (true) {
            // findNextFieldIndex returns null once the object has no more keys, which ends the
            // loop. A key not among the six falls to else, and its value is skipped so the reader
            // stays aligned with the next key.
            when (findNextFieldIndex()) {
                cidrsDescriptor.index -> {
                    // A fresh list is made each time the key appears, so a key repeated in the
                    // input replaces the earlier list rather than appending to it.
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(cidrsDescriptor) {
                        while (hasNextElement()) {
                            // A null element must still be consumed with deserializeNull to
                            // advance the reader, and is then dropped, so ["a", null] yields a
                            // list holding one string.
                            val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); null }
                            if (el0 != null) { col0.add(el0) }
                        }
                    }
                    builder.cidrs = col0
                }
                // Repeated scalar keys overwrite the builder property, so the last value seen
                // wins.
                countDescriptor.index -> builder.count = deserializeLong()
                numberDescriptor.index -> builder.number = deserializeDouble()
                numbersDescriptor.index -> {
                    val col1 = mutableListOf<Double>()
                    deserializer.deserializeList(numbersDescriptor) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeDouble() } else { deserializeNull(); null }
                            if (el0 != null) { col1.add(el0) }
                        }
                    }
                    builder.numbers = col1
                }
                portsDescriptor.index -> {
                    val col2 = mutableListOf<Int>()
                    deserializer.deserializeList(portsDescriptor) {
                        while (hasNextElement()) {
                            // Port elements are read as Int, whereas count above is read as Long.
                            val el0 = if (nextHasValue()) { deserializeInt() } else { deserializeNull(); null }
                            if (el0 != null) { col2.add(el0) }
                        }
                    }
                    builder.ports = col2
                }
                stringsDescriptor.index -> {
                    val col3 = mutableListOf<String>()
                    deserializer.deserializeList(stringsDescriptor) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); null }
                            if (el0 != null) { col3.add(el0) }
                        }
                    }
                    builder.strings = col3
                }
                null -> break
                else -> skipValue()
            }
        }
    }
    // This runs after the struct block returns, so the result reflects every key consumed.
    return builder.build()
}
