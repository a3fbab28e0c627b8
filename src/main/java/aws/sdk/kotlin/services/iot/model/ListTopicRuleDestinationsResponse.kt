/*
 * Immutable holder for one nullable list of TopicRuleDestinationSummary. The companion invoke and
 * copy each fill a Builder via a lambda, and build passes it to the private constructor, which
 * reads the field once.
 */
package aws.sdk.kotlin.services.iot.model

public class ListTopicRuleDestinationsResponse private constructor(builder: Builder) {
    public val destinationSummaries: List<TopicRuleDestinationSummary>? = builder.destinationSummaries

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListTopicRuleDestinationsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListTopicRuleDestinationsResponse(")
        append("destinationSummaries=$destinationSummaries)")
    }

    override fun hashCode(): kotlin.Int {
        // Null gives 0; otherwise the result is the list's hash, which depends on each summary's
        // hashCode and on their order.
        var result = destinationSummaries?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListTopicRuleDestinationsResponse

        // Lists compare element by element in order, so the same summaries in another order are
        // unequal.
        if (destinationSummaries != other.destinationSummaries) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListTopicRuleDestinationsResponse = Builder(this).apply(block).build()

    public class Builder {
        public var destinationSummaries: List<TopicRuleDestinationSummary>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ListTopicRuleDestinationsResponse) : this() {
            this.destinationSummaries = x.destinationSummaries
        }

        @PublishedApi
        internal fun build(): ListTopicRuleDestinationsResponse = ListTopicRuleDestinationsResponse(this)
    }
}
