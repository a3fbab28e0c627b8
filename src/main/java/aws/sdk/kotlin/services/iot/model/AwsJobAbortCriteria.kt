/*
 * Immutable record of one abort rule: an action, a failure type, a minimum executed-thing count
 * and a threshold percentage, each optional. Values enter only through Builder, either fresh via
 * invoke or seeded from an existing instance via copy, and the private constructor reads each of
 * them once. equals compares all four fields in declaration order, and hashCode folds them in that
 * same order.
 */
package aws.sdk.kotlin.services.iot.model

public class AwsJobAbortCriteria private constructor(builder: Builder) {
    public val action: AwsJobAbortCriteriaAction? = builder.action
    public val failureType: AwsJobAbortCriteriaFailureType? = builder.failureType
    public val minNumberOfExecutedThings: Int? = builder.minNumberOfExecutedThings
    public val thresholdPercentage: Double? = builder.thresholdPercentage

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AwsJobAbortCriteria = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AwsJobAbortCriteria(")
        append("action=$action,")
        append("failureType=$failureType,")
        append("minNumberOfExecutedThings=$minNumberOfExecutedThings,")
        append("thresholdPercentage=$thresholdPercentage)")
    }

    override fun hashCode(): kotlin.Int {
        // Folds the fields with the 31 multiplier and counts null as 0; with action and
        // failureType null and minNumberOfExecutedThings 5, result goes 0, then 31*0+0 = 0, then
        // 31*0+5 = 5, and finally 31*5 plus the Double's hash.
        var result = action?.hashCode() ?: 0
        result = 31 * result + (failureType?.hashCode() ?: 0)
        result = 31 * result + (minNumberOfExecutedThings?.hashCode() ?: 0)
        result = 31 * result + (thresholdPercentage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AwsJobAbortCriteria

        if (action != other.action) return false
        if (failureType != other.failureType) return false
        if (minNumberOfExecutedThings != other.minNumberOfExecutedThings) return false
        if (thresholdPercentage != other.thresholdPercentage) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): AwsJobAbortCriteria = Builder(this).apply(block).build()

    public class Builder {
        public var action: AwsJobAbortCriteriaAction? = null
        public var failureType: AwsJobAbortCriteriaFailureType? = null
        public var minNumberOfExecutedThings: Int? = null
        public var thresholdPercentage: Double? = null

        public constructor()

        @PublishedApi
        internal constructor(x: AwsJobAbortCriteria) : this() {
            this.action = x.action
            this.failureType = x.failureType
            this.minNumberOfExecutedThings = x.minNumberOfExecutedThings
            this.thresholdPercentage = x.thresholdPercentage
        }

        // No range check on thresholdPercentage or minNumberOfExecutedThings happens here;
        // whatever the builder holds is stored.
        @PublishedApi
        internal fun build(): AwsJobAbortCriteria = AwsJobAbortCriteria(this)
    }
}
