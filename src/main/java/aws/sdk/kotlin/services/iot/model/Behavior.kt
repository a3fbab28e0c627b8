/*
 * Immutable description of one monitored behavior: a name, a metric string, an optional metric
 * dimension, nested criteria and an alert-suppression flag. Every value is set on Builder, through
 * invoke for a new object or copy for a changed one, and build passes the builder straight to the
 * private constructor. equals checks the five fields in declaration order and hashCode folds them
 * in that order, so the nested MetricDimension and BehaviorCriteria take part through their own
 * equality.
 */
package aws.sdk.kotlin.services.iot.model

public class Behavior private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val metric: String? = builder.metric
    public val metricDimension: MetricDimension? = builder.metricDimension
    public val criteria: BehaviorCriteria? = builder.criteria
    /**
     * Kept as a nullable Boolean, so an unset flag stays null and differs from false in equals.
     */
    public val suppressAlerts: Boolean? = builder.suppressAlerts

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Behavior = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Behavior(")
        append("name=$name,")
        append("metric=$metric,")
        append("metricDimension=$metricDimension,")
        append("criteria=$criteria,")
        append("suppressAlerts=$suppressAlerts)")
    }

    override fun hashCode(): kotlin.Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (metric?.hashCode() ?: 0)
        result = 31 * result + (metricDimension?.hashCode() ?: 0)
        result = 31 * result + (criteria?.hashCode() ?: 0)
        // Boolean hash values are distinct nonzero constants, so true, false and null each give a
        // different last step.
        result = 31 * result + (suppressAlerts?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Behavior

        if (name != other.name) return false
        if (metric != other.metric) return false
        if (metricDimension != other.metricDimension) return false
        if (criteria != other.criteria) return false
        if (suppressAlerts != other.suppressAlerts) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): Behavior = Builder(this).apply(block).build()

    public class Builder {
        public var name: String? = null
        public var metric: String? = null
        public var metricDimension: MetricDimension? = null
        public var criteria: BehaviorCriteria? = null
        public var suppressAlerts: Boolean? = null

        public constructor()

        @PublishedApi
        internal constructor(x: Behavior) : this() {
            this.name = x.name
            this.metric = x.metric
            this.metricDimension = x.metricDimension
            // Passes the nested criteria by reference; to change one of its fields inside copy,
            // assign a new BehaviorCriteria, for example one made with its own copy.
            this.criteria = x.criteria
            this.suppressAlerts = x.suppressAlerts
        }

        @PublishedApi
        internal fun build(): Behavior = Behavior(this)
    }
}
