/*
 * Holds an immutable dimension name and optional DimensionValueOperator, built through a Builder;
 * invoke starts from all-null fields, copy starts from an existing instance, and both end in
 * build, which reads each Builder field once.
 */
package aws.sdk.kotlin.services.iot.model

public class MetricDimension private constructor(builder: Builder) {
    public val dimensionName: String? = builder.dimensionName
    public val operator: DimensionValueOperator? = builder.operator

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): MetricDimension = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("MetricDimension(")
        append("dimensionName=$dimensionName,")
        append("operator=$operator)")
    }

    override fun hashCode(): kotlin.Int {
        // Combines the two field hashes in declaration order with multiplier 31, so a name hash of
        // 5 and a null operator give 31*5+0 = 155.
        var result = dimensionName?.hashCode() ?: 0
        result = 31 * result + (operator?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The exact runtime class must match before any field is compared; fields are then
        // compared with ==, so two nulls count as equal.
        if (other == null || this::class != other::class) return false

        other as MetricDimension

        if (dimensionName != other.dimensionName) return false
        if (operator != other.operator) return false

        return true
    }

    /**
     * The copy keeps every field the block leaves untouched.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): MetricDimension = Builder(this).apply(block).build()

    public class Builder {
        public var dimensionName: String? = null
        public var operator: DimensionValueOperator? = null

        public constructor()

        @PublishedApi
        internal constructor(x: MetricDimension) : this() {
            this.dimensionName = x.dimensionName
            this.operator = x.operator
        }

        @PublishedApi
        internal fun build(): MetricDimension = MetricDimension(this)
    }
}
