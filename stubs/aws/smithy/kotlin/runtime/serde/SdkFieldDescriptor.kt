// Stand-in for the serialization runtime that the code imports: descriptors of the fields of a document.
package aws.smithy.kotlin.runtime.serde

public enum class SerialKind { String, Integer, Long, Double, Boolean, Timestamp, List, Map, Struct }

public interface FieldTrait

public open class SdkFieldDescriptor(public val kind: SerialKind, public vararg val traits: FieldTrait) {
    // Set when the field is added to an object descriptor: its position there.
    public var index: Int = 0
        internal set
}

public class SdkObjectDescriptor private constructor(public val fields: List<SdkFieldDescriptor>) : SdkFieldDescriptor(SerialKind.Struct) {
    public class Builder {
        private val fields = mutableListOf<SdkFieldDescriptor>()

        public fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields.add(descriptor)
        }

        public fun build(): SdkObjectDescriptor = SdkObjectDescriptor(fields.toList())
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = Builder().apply(block).build()
    }
}
