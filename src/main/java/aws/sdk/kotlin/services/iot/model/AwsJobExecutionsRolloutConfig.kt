/*
 * Immutable rollout setting that pairs an optional exponential rate with an optional per-minute
 * maximum. Construction runs through Builder: invoke applies the block to an empty builder, copy
 * applies it to one preloaded from this instance, and build hands the builder to the private
 * constructor. Both fields take part in equals, hashCode and toString, and the nested rate object
 * is compared by its own equals.
 */
package aws.sdk.kotlin.services.iot.model

public class AwsJobExecutionsRolloutConfig private constructor(builder: Builder) {
    public val exponentialRate: AwsJobExponentialRolloutRate? = builder.exponentialRate
    public val maximumPerMinute: Int? = builder.maximumPerMinute

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AwsJobExecutionsRolloutConfig = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AwsJobExecutionsRolloutConfig(")
        append("exponentialRate=$exponentialRate,")
        append("maximumPerMinute=$maximumPerMinute)")
    }

    override fun hashCode(): kotlin.Int {
        var result = exponentialRate?.hashCode() ?: 0
        // With exponentialRate null and maximumPerMinute 100, the result is 31*0+100 = 100.
        result = 31 * result + (maximumPerMinute?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AwsJobExecutionsRolloutConfig

        if (exponentialRate != other.exponentialRate) return false
        if (maximumPerMinute != other.maximumPerMinute) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): AwsJobExecutionsRolloutConfig = Builder(this).apply(block).build()

    public class Builder {
        public var exponentialRate: AwsJobExponentialRolloutRate? = null
        public var maximumPerMinute: Int? = null

        public constructor()

        @PublishedApi
        internal constructor(x: AwsJobExecutionsRolloutConfig) : this() {
            // Copies the nested rate by reference; to change it inside copy, assign a new one, for
            // example one built with its own copy.
            this.exponentialRate = x.exponentialRate
            this.maximumPerMinute = x.maximumPerMinute
        }

        @PublishedApi
        internal fun build(): AwsJobExecutionsRolloutConfig = AwsJobExecutionsRolloutConfig(this)
    }
}
