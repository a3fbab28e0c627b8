/*
 * Pairs an optional metric string with an optional MetricDimension in an immutable value built
 * through a Builder, and its equality and hashing defer to MetricDimension's own equals and
 * hashCode for the nested field.
 */
package aws.sdk.kotlin.services.iot.model

public class MetricToRetain private constructor(builder: Builder) {
    public val metric: String? = builder.metric
    public val metricDimension: MetricDimension? = builder.metricDimension

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): MetricToRetain = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("MetricToRetain(")
        append("metric=$metric,")
        append("metricDimension=$metricDimension)")
    }

    override fun hashCode(): kotlin.Int {
        // With metric null and a dimension hash of d, the result is 31*0+d = d, so it matches the
        // dimension's own hash.
        var result = metric?.hashCode() ?: 0
        result = 31 * result + (metricDimension?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MetricToRetain

        if (metric != other.metric) return false
        // Compares the nested MetricDimension with its equals, which checks its name and operator
        // field by field.
        if (metricDimension != other.metricDimension) return false

        return true
    }

    /**
     * The copy shares the same MetricDimension instance unless the block assigns a new one.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): MetricToRetain = Builder(this).apply(block).build()

    public class Builder {
        public var metric: String? = null
        public var metricDimension: MetricDimension? = null

        public constructor()

        @PublishedApi
        internal constructor(x: MetricToRetain) : this() {
            this.metric = x.metric
            this.metricDimension = x.metricDimension
        }

        @PublishedApi
        internal fun build(): MetricToRetain = MetricToRetain(this)
    }
}
