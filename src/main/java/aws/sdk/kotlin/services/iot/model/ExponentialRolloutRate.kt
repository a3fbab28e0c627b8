/*
 * Immutable rollout rate settings: a nullable base rate per minute, a non-null increment factor
 * and nullable increase criteria. Instances come only from Builder via the companion invoke or
 * copy, and equals and hashCode cover all three fields.
 */
package aws.sdk.kotlin.services.iot.model

public class ExponentialRolloutRate private constructor(builder: Builder) {
    public val baseRatePerMinute: Int? = builder.baseRatePerMinute
    /**
     * Unlike the other fields this is a non-null Double, so an instance built without setting it
     * has incrementFactor 0.0 rather than null.
     */
    public val incrementFactor: Double = builder.incrementFactor
    public val rateIncreaseCriteria: RateIncreaseCriteria? = builder.rateIncreaseCriteria

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ExponentialRolloutRate = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ExponentialRolloutRate(")
        append("baseRatePerMinute=$baseRatePerMinute,")
        append("incrementFactor=$incrementFactor,")
        append("rateIncreaseCriteria=$rateIncreaseCriteria)")
    }

    /**
     * Folds the fields in order as 31 * result + hash. incrementFactor needs no null check, so
     * even an otherwise empty builder contributes the hash of 0.0 here.
     */
    override fun hashCode(): kotlin.Int {
        var result = baseRatePerMinute?.hashCode() ?: 0
        result = 31 * result + incrementFactor.hashCode()
        result = 31 * result + (rateIncreaseCriteria?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExponentialRolloutRate

        if (baseRatePerMinute != other.baseRatePerMinute) return false
        if (incrementFactor != other.incrementFactor) return false
        if (rateIncreaseCriteria != other.rateIncreaseCriteria) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ExponentialRolloutRate = Builder(this).apply(block).build()

    public class Builder {
        public var baseRatePerMinute: Int? = null
        // Defaults to 0.0. copy overwrites it with the source value, so a copy block that leaves
        // it alone keeps the old factor.
        public var incrementFactor: Double = 0.0
        public var rateIncreaseCriteria: RateIncreaseCriteria? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ExponentialRolloutRate) : this() {
            this.baseRatePerMinute = x.baseRatePerMinute
            this.incrementFactor = x.incrementFactor
            this.rateIncreaseCriteria = x.rateIncreaseCriteria
        }

        @PublishedApi
        internal fun build(): ExponentialRolloutRate = ExponentialRolloutRate(this)
    }
}
