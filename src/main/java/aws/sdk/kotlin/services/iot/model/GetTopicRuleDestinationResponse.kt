/*
 * Immutable response wrapping one nullable TopicRuleDestination, built through Builder via the
 * companion invoke or copy.
 */
package aws.sdk.kotlin.services.iot.model

public class GetTopicRuleDestinationResponse private constructor(builder: Builder) {
    public val topicRuleDestination: TopicRuleDestination? = builder.topicRuleDestination

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetTopicRuleDestinationResponse = Builder().apply(block).build()
    }

    /**
     * Embeds the destination's own toString, or null when it is absent.
     */
    override fun toString(): kotlin.String = buildString {
        append("GetTopicRuleDestinationResponse(")
        append("topicRuleDestination=$topicRuleDestination)")
    }

    /**
     * Uses the destination's hashCode, or 0 when null. equals relies on TopicRuleDestination's
     * equals for the same field, so the two agree whenever that type's own methods agree.
     */
    override fun hashCode(): kotlin.Int {
        var result = topicRuleDestination?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetTopicRuleDestinationResponse

        if (topicRuleDestination != other.topicRuleDestination) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): GetTopicRuleDestinationResponse = Builder(this).apply(block).build()

    public class Builder {
        public var topicRuleDestination: TopicRuleDestination? = null

        public constructor()

        // Carries the destination reference across, so copy's block can replace it or leave it as
        // is.
        @PublishedApi
        internal constructor(x: GetTopicRuleDestinationResponse) : this() {
            this.topicRuleDestination = x.topicRuleDestination
        }

        @PublishedApi
        internal fun build(): GetTopicRuleDestinationResponse = GetTopicRuleDestinationResponse(this)
    }
}
