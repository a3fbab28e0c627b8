/*
 * Holds an immutable timestamp as two strings, a unit and a value, both kept exactly as given with
 * no parsing or checking. The nested Builder supplies them through invoke or copy.
 */
package aws.sdk.kotlin.services.iot.model

public class TimestreamTimestamp private constructor(builder: Builder) {
    public val unit: String? = builder.unit
    public val value: String? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TimestreamTimestamp = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TimestreamTimestamp(")
        append("unit=$unit,")
        append("value=$value)")
    }

    /**
     * Example: a null unit with value "a" gives 31*0+97 = 97, while unit "a" with a null value
     * gives 31*97+0 = 3007.
     */
    override fun hashCode(): kotlin.Int {
        var result = unit?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TimestreamTimestamp

        // Strings compare exactly, so unit text that differs only in letter case makes two
        // instances unequal.
        if (unit != other.unit) return false
        if (value != other.value) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): TimestreamTimestamp = Builder(this).apply(block).build()

    public class Builder {
        public var unit: String? = null
        public var value: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: TimestreamTimestamp) : this() {
            this.unit = x.unit
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): TimestreamTimestamp = TimestreamTimestamp(this)
    }
}
