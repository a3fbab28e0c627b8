/*
 * Holds one immutable summary row of five nullable fields (creation time, ARN, disabled flag, name
 * and topic pattern), filled only through Builder. The companion invoke runs a configuration block
 * on a fresh Builder and calls build. copy starts a Builder from this instance's values, so the
 * block changes only what it sets. Equality, hashing and toString all cover the same five fields
 * in the same order.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * Each val is read from the builder once during construction, so changing the Builder after build
 * does not alter this instance.
 */
public class TopicRuleListItem private constructor(builder: Builder) {
    public val createdAt: Instant? = builder.createdAt
    public val ruleArn: String? = builder.ruleArn
    public val ruleDisabled: Boolean? = builder.ruleDisabled
    public val ruleName: String? = builder.ruleName
    public val topicPattern: String? = builder.topicPattern

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TopicRuleListItem = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TopicRuleListItem(")
        append("createdAt=$createdAt,")
        append("ruleArn=$ruleArn,")
        append("ruleDisabled=$ruleDisabled,")
        append("ruleName=$ruleName,")
        append("topicPattern=$topicPattern)")
    }

    /**
     * Folds the fields with multiplier 31, using 0 for null, and Int overflow wraps silently. For
     * example, with only ruleName set, hashing to h, the result is 31*h.
     */
    override fun hashCode(): kotlin.Int {
        var result = createdAt?.hashCode() ?: 0
        result = 31 * result + (ruleArn?.hashCode() ?: 0)
        result = 31 * result + (ruleDisabled?.hashCode() ?: 0)
        result = 31 * result + (ruleName?.hashCode() ?: 0)
        result = 31 * result + (topicPattern?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TopicRuleListItem

        if (createdAt != other.createdAt) return false
        if (ruleArn != other.ruleArn) return false
        if (ruleDisabled != other.ruleDisabled) return false
        if (ruleName != other.ruleName) return false
        if (topicPattern != other.topicPattern) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): TopicRuleListItem = Builder(this).apply(block).build()

    public class Builder {
        public var createdAt: Instant? = null
        public var ruleArn: String? = null
        public var ruleDisabled: Boolean? = null
        public var ruleName: String? = null
        public var topicPattern: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: TopicRuleListItem) : this() {
            this.createdAt = x.createdAt
            this.ruleArn = x.ruleArn
            this.ruleDisabled = x.ruleDisabled
            this.ruleName = x.ruleName
            this.topicPattern = x.topicPattern
        }

        @PublishedApi
        internal fun build(): TopicRuleListItem = TopicRuleListItem(this)
    }
}
