/*
 * Writes a MetricValue as a JSON object under the same six field names that
 * deserializeMetricValueDocument reads. Only non-null properties are written. Each list is emitted
 * element by element, using the serialize call that matches its element type.
 */
package aws.sdk.kotlin.services.iot.transform

import aws.sdk.kotlin.services.iot.model.MetricValue
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeMetricValueDocument(serializer: Serializer, input: MetricValue) {
    val cidrsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("cidrs"))
    val countDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("count"))
    val numberDescriptor = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("number"))
    val numbersDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("numbers"))
    val portsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ports"))
    val stringsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("strings"))
    // The fields are registered here in one order, but the struct body below writes them in its
    // own order, starting with count. Key order in the output follows those statements, not this
    // block.
    val objDescriptor = SdkObjectDescriptor.build {
        field(cidrsDescriptor)
        field(countDescriptor)
        field(numberDescriptor)
        field(numbersDescriptor)
        field(portsDescriptor)
        field(stringsDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // A null property is skipped entirely rather than written as a JSON null.
        input.count?.let { field(countDescriptor, it) }
        // A list that is empty but non-null still opens the field, just with no elements inside
        // it.
        input.cidrs?.let { listField(cidrsDescriptor) {
            for (el0 in it) {
                serializeString(el0)
            }
        } }
        input.ports?.let { listField(portsDescriptor) {
            for (el0 in it) {
                // Ports are written as Int values, matching the Int elements the deserializer
                // collects.
                serializeInt(el0)
            }
        } }
        input.number?.let { field(numberDescriptor, it) }
        input.numbers?.let { listField(numbersDescriptor) {
            for (el0 in it) {
                serializeDouble(el0)
            }
        } }
        input.strings?.let { listField(stringsDescriptor) {
            for (el0 in it) {
                serializeString(el0)
            }
        } }
    }
}
