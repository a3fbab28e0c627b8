/*
 * Wraps one optional statistic string in an immutable value; it is built, compared, hashed and
 * printed by that field only.
 */
package aws.sdk.kotlin.services.iot.model

public class StatisticalThreshold private constructor(builder: Builder) {
    /**
     * Kept as a plain String, so any text is accepted and no set of allowed values is enforced
     * here.
     */
    public val statistic: String? = builder.statistic

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StatisticalThreshold = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("StatisticalThreshold(")
        append("statistic=$statistic)")
    }

    override fun hashCode(): kotlin.Int {
        var result = statistic?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StatisticalThreshold

        if (statistic != other.statistic) return false

        return true
    }

    /**
     * Builder(this) preloads statistic and the block may overwrite it; for example, copy {
     * statistic = null } clears it in the new instance while this one keeps its value.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): StatisticalThreshold = Builder(this).apply(block).build()

    public class Builder {
        public var statistic: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: StatisticalThreshold) : this() {
            this.statistic = x.statistic
        }

        @PublishedApi
        internal fun build(): StatisticalThreshold = StatisticalThreshold(this)
    }
}
