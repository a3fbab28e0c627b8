/*
 * Holds an immutable pair of strings, a name and a value, both nullable, built through the nested
 * Builder by invoke or copy. equals and hashCode use both fields, so lists of these compare by
 * content.
 */
package aws.sdk.kotlin.services.iot.model

public class TimestreamDimension private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val value: String? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TimestreamDimension = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TimestreamDimension(")
        append("name=$name,")
        append("value=$value)")
    }

    /**
     * Example: name "a" with a null value gives 31*97+0 = 3007, while a null name with value "a"
     * gives 97, so field order matters.
     */
    override fun hashCode(): kotlin.Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TimestreamDimension

        // Null equals only null, so a dimension with no name never equals one whose name is an
        // empty string.
        if (name != other.name) return false
        if (value != other.value) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): TimestreamDimension = Builder(this).apply(block).build()

    public class Builder {
        public var name: String? = null
        public var value: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: TimestreamDimension) : this() {
            this.name = x.name
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): TimestreamDimension = TimestreamDimension(this)
    }
}
