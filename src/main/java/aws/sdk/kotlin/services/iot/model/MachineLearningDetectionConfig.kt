/*
 * Immutable wrapper for a single nullable ConfidenceLevel, set through a Builder lambda in the
 * companion invoke or copy and frozen when build passes the Builder to the private constructor.
 */
package aws.sdk.kotlin.services.iot.model

public class MachineLearningDetectionConfig private constructor(builder: Builder) {
    public val confidenceLevel: ConfidenceLevel? = builder.confidenceLevel

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): MachineLearningDetectionConfig = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("MachineLearningDetectionConfig(")
        append("confidenceLevel=$confidenceLevel)")
    }

    override fun hashCode(): kotlin.Int {
        // The hash is the ConfidenceLevel's own hash, or 0 when unset.
        var result = confidenceLevel?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MachineLearningDetectionConfig

        // Two configs are equal only when the exact classes match and both levels are equal under
        // ==, with two nulls counting as equal.
        if (confidenceLevel != other.confidenceLevel) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): MachineLearningDetectionConfig = Builder(this).apply(block).build()

    public class Builder {
        public var confidenceLevel: ConfidenceLevel? = null

        public constructor()

        @PublishedApi
        internal constructor(x: MachineLearningDetectionConfig) : this() {
            this.confidenceLevel = x.confidenceLevel
        }

        @PublishedApi
        internal fun build(): MachineLearningDetectionConfig = MachineLearningDetectionConfig(this)
    }
}
