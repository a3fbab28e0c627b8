/*
 * Holds up to six optional metric readings, a count, a number and four lists, as one immutable
 * value filled from a Builder; nothing requires exactly one to be set, so any mix, including none,
 * builds.
 */
package aws.sdk.kotlin.services.iot.model

public class MetricValue private constructor(builder: Builder) {
    public val count: Long? = builder.count
    /**
     * The list is stored by reference exactly as the Builder held it, so a mutable list changed
     * later by the caller shows through here.
     */
    public val cidrs: List<String>? = builder.cidrs
    public val ports: List<Int>? = builder.ports
    public val number: Double? = builder.number
    public val numbers: List<Double>? = builder.numbers
    public val strings: List<String>? = builder.strings

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): MetricValue = Builder().apply(block).build()
    }

    /**
     * Prints each list with its own toString, and each unset field as null.
     */
    override fun toString(): kotlin.String = buildString {
        append("MetricValue(")
        append("count=$count,")
        append("cidrs=$cidrs,")
        append("ports=$ports,")
        append("number=$number,")
        append("numbers=$numbers,")
        append("strings=$strings)")
    }

    override fun hashCode(): kotlin.Int {
        // Mixes the six field hashes in declaration order with multiplier 31; the list hashes
        // depend on element order, so [1, 2] and [2, 1] usually hash apart.
        var result = count?.hashCode() ?: 0
        result = 31 * result + (cidrs?.hashCode() ?: 0)
        result = 31 * result + (ports?.hashCode() ?: 0)
        result = 31 * result + (number?.hashCode() ?: 0)
        result = 31 * result + (numbers?.hashCode() ?: 0)
        result = 31 * result + (strings?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MetricValue

        if (count != other.count) return false
        // List equality is element by element in order, so an empty list and null are not equal.
        if (cidrs != other.cidrs) return false
        if (ports != other.ports) return false
        if (number != other.number) return false
        if (numbers != other.numbers) return false
        if (strings != other.strings) return false

        return true
    }

    /**
     * The Builder copies each list reference rather than the list contents, so the new value and
     * this one share the same list objects.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): MetricValue = Builder(this).apply(block).build()

    public class Builder {
        public var count: Long? = null
        public var cidrs: List<String>? = null
        public var ports: List<Int>? = null
        public var number: Double? = null
        public var numbers: List<Double>? = null
        public var strings: List<String>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: MetricValue) : this() {
            this.count = x.count
            this.cidrs = x.cidrs
            this.ports = x.ports
            this.number = x.number
            this.numbers = x.numbers
            this.strings = x.strings
        }

        @PublishedApi
        internal fun build(): MetricValue = MetricValue(this)
    }
}
