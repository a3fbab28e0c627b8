/*
 * Immutable page of topic rules: a nullable next-page token and a nullable list of
 * TopicRuleListItem. It is created only through a Builder filled by a lambda in the companion
 * invoke or in copy, then frozen by the private constructor.
 */
package aws.sdk.kotlin.services.iot.model

public class ListTopicRulesResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val rules: List<TopicRuleListItem>? = builder.rules

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListTopicRulesResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListTopicRulesResponse(")
        append("nextToken=$nextToken,")
        append("rules=$rules)")
    }

    override fun hashCode(): kotlin.Int {
        // The token hashes first, then the rules, with multiplier 31. For example, a token hash of
        // 2 with null rules yields 62.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (rules?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListTopicRulesResponse

        if (nextToken != other.nextToken) return false
        if (rules != other.rules) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListTopicRulesResponse = Builder(this).apply(block).build()

    public class Builder {
        public var nextToken: String? = null
        public var rules: List<TopicRuleListItem>? = null

        public constructor()

        // Both fields are copied as references, so the new Builder starts with the same token and
        // the same List object.
        @PublishedApi
        internal constructor(x: ListTopicRulesResponse) : this() {
            this.nextToken = x.nextToken
            this.rules = x.rules
        }

        @PublishedApi
        internal fun build(): ListTopicRulesResponse = ListTopicRulesResponse(this)
    }
}
