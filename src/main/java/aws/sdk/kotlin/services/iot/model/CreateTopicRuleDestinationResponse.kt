/*
 * Wraps a single optional topic rule destination in an immutable response built through the nested
 * Builder. The companion invoke and copy both run a block on a Builder and then build. Equality,
 * hashing and text form depend on that one field alone.
 */
package aws.sdk.kotlin.services.iot.model

public class CreateTopicRuleDestinationResponse private constructor(builder: Builder) {
    public val topicRuleDestination: TopicRuleDestination? = builder.topicRuleDestination

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateTopicRuleDestinationResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateTopicRuleDestinationResponse(")
        append("topicRuleDestination=$topicRuleDestination)")
    }

    /**
     * With one field, the hash is that field's hash, or 0 when it is null.
     */
    override fun hashCode(): kotlin.Int {
        var result = topicRuleDestination?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateTopicRuleDestinationResponse

        if (topicRuleDestination != other.topicRuleDestination) return false

        return true
    }

    /**
     * Starts from the current destination, so an empty block returns an equal but distinct
     * instance.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): CreateTopicRuleDestinationResponse = Builder(this).apply(block).build()

    public class Builder {
        public var topicRuleDestination: TopicRuleDestination? = null

        public constructor()

        @PublishedApi
        internal constructor(x: CreateTopicRuleDestinationResponse) : this() {
            this.topicRuleDestination = x.topicRuleDestination
        }

        @PublishedApi
        internal fun build(): CreateTopicRuleDestinationResponse = CreateTopicRuleDestinationResponse(this)
    }
}
