/*
 * Immutable request parameters for listing topic rules: page size, continuation token, a
 * ruleDisabled flag and a topic string, each left null when unset. A Builder collects values
 * through a lambda given to the companion invoke or copy. Build hands it to the private
 * constructor, which reads each field once.
 */
package aws.sdk.kotlin.services.iot.model

public class ListTopicRulesRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    /**
     * Three-state flag: true, false, or null when the caller sets nothing, and all three are kept
     * distinct in equals and hashCode.
     */
    public val ruleDisabled: Boolean? = builder.ruleDisabled
    public val topic: String? = builder.topic

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListTopicRulesRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListTopicRulesRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("ruleDisabled=$ruleDisabled,")
        append("topic=$topic)")
    }

    override fun hashCode(): kotlin.Int {
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        // Boolean hashes are fixed per value, so true, false and null each feed a different term
        // here. For example, with every other field null and ruleDisabled false, the result goes
        // 0, 0, 1237, then 31 * 1237 = 38347.
        result = 31 * result + (ruleDisabled?.hashCode() ?: 0)
        result = 31 * result + (topic?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListTopicRulesRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (ruleDisabled != other.ruleDisabled) return false
        if (topic != other.topic) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListTopicRulesRequest = Builder(this).apply(block).build()

    public class Builder {
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var ruleDisabled: Boolean? = null
        public var topic: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ListTopicRulesRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.ruleDisabled = x.ruleDisabled
            this.topic = x.topic
        }

        @PublishedApi
        internal fun build(): ListTopicRulesRequest = ListTopicRulesRequest(this)
    }
}
