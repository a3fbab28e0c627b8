/*
 * Immutable description of a named field with a FieldType, both nullable, built through Builder
 * via the companion invoke or copy.
 */
package aws.sdk.kotlin.services.iot.model

public class Field private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val type: FieldType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Field = Builder().apply(block).build()
    }

    /**
     * type prints through FieldType's toString, which for SdkUnknown is the raw value, so a field
     * named a with type T prints Field(name=a,type=T).
     */
    override fun toString(): kotlin.String = buildString {
        append("Field(")
        append("name=$name,")
        append("type=$type)")
    }

    override fun hashCode(): kotlin.Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    /**
     * Two Fields match only if their name strings are equal and their types are equal; SdkUnknown
     * types compare by their value, as data classes do.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Field

        if (name != other.name) return false
        if (type != other.type) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): Field = Builder(this).apply(block).build()

    public class Builder {
        public var name: String? = null
        public var type: FieldType? = null

        public constructor()

        @PublishedApi
        internal constructor(x: Field) : this() {
            this.name = x.name
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): Field = Field(this)
    }
}
