/*
 * Immutable request holding one nullable rule name. The companion invoke lets callers write
 * EnableTopicRuleRequest { ruleName = "r" }, which applies the block to a fresh Builder and
 * builds.
 */
package aws.sdk.kotlin.services.iot.model

public class EnableTopicRuleRequest private constructor(builder: Builder) {
    public val ruleName: String? = builder.ruleName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EnableTopicRuleRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("EnableTopicRuleRequest(")
        append("ruleName=$ruleName)")
    }

    /**
     * The hash is the rule name's hash alone, or 0 when null, so it agrees with equals, which also
     * checks only ruleName.
     */
    override fun hashCode(): kotlin.Int {
        var result = ruleName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EnableTopicRuleRequest

        if (ruleName != other.ruleName) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): EnableTopicRuleRequest = Builder(this).apply(block).build()

    public class Builder {
        // Stays null unless the block sets it, and build passes null through unchanged.
        public var ruleName: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: EnableTopicRuleRequest) : this() {
            this.ruleName = x.ruleName
        }

        @PublishedApi
        internal fun build(): EnableTopicRuleRequest = EnableTopicRuleRequest(this)
    }
}
