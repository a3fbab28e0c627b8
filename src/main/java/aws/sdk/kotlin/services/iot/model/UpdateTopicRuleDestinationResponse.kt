/*
 * Represents a reply with no fields to a topic rule destination update, keeping the invoke, copy
 * and Builder entry points.
 */
package aws.sdk.kotlin.services.iot.model

public class UpdateTopicRuleDestinationResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateTopicRuleDestinationResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateTopicRuleDestinationResponse(")
        append(")")
    }

    /**
     * Every instance hashes to 0, consistent with equals treating all instances of this class as
     * equal.
     */
    override fun hashCode(): kotlin.Int {
        return 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateTopicRuleDestinationResponse

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateTopicRuleDestinationResponse = Builder(this).apply(block).build()

    public class Builder {
        public constructor()

        // Has no body because there is nothing to carry over; copy still returns a new, equal
        // instance.
        @PublishedApi
        internal constructor(x: UpdateTopicRuleDestinationResponse) : this()

        @PublishedApi
        internal fun build(): UpdateTopicRuleDestinationResponse = UpdateTopicRuleDestinationResponse(this)
    }
}
