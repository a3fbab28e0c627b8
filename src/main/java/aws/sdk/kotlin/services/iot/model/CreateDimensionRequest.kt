/*
 * Immutable request value with an optional name, type and list of strings. A block fills a mutable
 * Builder, and build hands it to the private constructor, which copies each field reference once.
 * copy starts the same path from a Builder seeded with this instance's fields. equals, hashCode
 * and toString each cover all three fields in declaration order.
 */
package aws.sdk.kotlin.services.iot.model

public class CreateDimensionRequest private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val type: DimensionType? = builder.type
    /**
     * A null list means unset and differs from an empty list, both in equals and in toString
     * output.
     */
    public val stringValues: List<String>? = builder.stringValues

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateDimensionRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateDimensionRequest(")
        append("name=$name,")
        append("type=$type,")
        append("stringValues=$stringValues)")
    }

    override fun hashCode(): kotlin.Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        // Example: a name hash of 1, a null type and a stringValues hash of 2 give (31*1 + 0)*31 +
        // 2 = 963.
        result = 31 * result + (stringValues?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateDimensionRequest

        if (name != other.name) return false
        if (type != other.type) return false
        // List equality compares elements in order, so the same strings in a different order make
        // the requests unequal.
        if (stringValues != other.stringValues) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): CreateDimensionRequest = Builder(this).apply(block).build()

    public class Builder {
        public var name: String? = null
        public var type: DimensionType? = null
        public var stringValues: List<String>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: CreateDimensionRequest) : this() {
            this.name = x.name
            this.type = x.type
            // Assigns the same list reference, so a copy shares the list object with the original.
            this.stringValues = x.stringValues
        }

        @PublishedApi
        internal fun build(): CreateDimensionRequest = CreateDimensionRequest(this)
    }
}
