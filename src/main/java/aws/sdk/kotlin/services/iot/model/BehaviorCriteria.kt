/*
 * Immutable set of conditions for a behavior: a comparison operator with a metric value, a
 * duration, counts of consecutive datapoints to alarm and to clear, a statistical threshold and a
 * machine-learning detection config, all optional. Nothing here couples the fields, so any
 * combination can be built, including all null. Builder is the only way in, fresh through invoke
 * or seeded from an existing instance through copy. equals, hashCode and toString all cover the
 * seven fields in the same declaration order.
 */
package aws.sdk.kotlin.services.iot.model

public class BehaviorCriteria private constructor(builder: Builder) {
    public val comparisonOperator: ComparisonOperator? = builder.comparisonOperator
    public val value: MetricValue? = builder.value
    public val durationSeconds: Int? = builder.durationSeconds
    /**
     * The alarm and clear counts are independent Ints; equality needs both to match, so swapping
     * their values gives an unequal object.
     */
    public val consecutiveDatapointsToAlarm: Int? = builder.consecutiveDatapointsToAlarm
    public val consecutiveDatapointsToClear: Int? = builder.consecutiveDatapointsToClear
    public val statisticalThreshold: StatisticalThreshold? = builder.statisticalThreshold
    public val mlDetectionConfig: MachineLearningDetectionConfig? = builder.mlDetectionConfig

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BehaviorCriteria = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("BehaviorCriteria(")
        append("comparisonOperator=$comparisonOperator,")
        append("value=$value,")
        append("durationSeconds=$durationSeconds,")
        append("consecutiveDatapointsToAlarm=$consecutiveDatapointsToAlarm,")
        append("consecutiveDatapointsToClear=$consecutiveDatapointsToClear,")
        append("statisticalThreshold=$statisticalThreshold,")
        append("mlDetectionConfig=$mlDetectionConfig)")
    }

    override fun hashCode(): kotlin.Int {
        // Seven-step fold with factor 31; with durationSeconds 300 and every other field null, the
        // result is 300 after three steps and then is multiplied by 31 four more times, giving
        // 300*923521 = 277056300.
        var result = comparisonOperator?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (durationSeconds?.hashCode() ?: 0)
        result = 31 * result + (consecutiveDatapointsToAlarm?.hashCode() ?: 0)
        result = 31 * result + (consecutiveDatapointsToClear?.hashCode() ?: 0)
        result = 31 * result + (statisticalThreshold?.hashCode() ?: 0)
        result = 31 * result + (mlDetectionConfig?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BehaviorCriteria

        if (comparisonOperator != other.comparisonOperator) return false
        if (value != other.value) return false
        if (durationSeconds != other.durationSeconds) return false
        if (consecutiveDatapointsToAlarm != other.consecutiveDatapointsToAlarm) return false
        if (consecutiveDatapointsToClear != other.consecutiveDatapointsToClear) return false
        // The nested StatisticalThreshold and MachineLearningDetectionConfig are compared through
        // their own equals.
        if (statisticalThreshold != other.statisticalThreshold) return false
        if (mlDetectionConfig != other.mlDetectionConfig) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): BehaviorCriteria = Builder(this).apply(block).build()

    public class Builder {
        public var comparisonOperator: ComparisonOperator? = null
        public var value: MetricValue? = null
        public var durationSeconds: Int? = null
        public var consecutiveDatapointsToAlarm: Int? = null
        public var consecutiveDatapointsToClear: Int? = null
        public var statisticalThreshold: StatisticalThreshold? = null
        public var mlDetectionConfig: MachineLearningDetectionConfig? = null

        public constructor()

        @PublishedApi
        internal constructor(x: BehaviorCriteria) : this() {
            this.comparisonOperator = x.comparisonOperator
            this.value = x.value
            this.durationSeconds = x.durationSeconds
            this.consecutiveDatapointsToAlarm = x.consecutiveDatapointsToAlarm
            this.consecutiveDatapointsToClear = x.consecutiveDatapointsToClear
            this.statisticalThreshold = x.statisticalThreshold
            // All seven fields are taken from x by reference, so nested objects are shared between
            // the source and the copy.
            this.mlDetectionConfig = x.mlDetectionConfig
        }

        @PublishedApi
        internal fun build(): BehaviorCriteria = BehaviorCriteria(this)
    }
}
