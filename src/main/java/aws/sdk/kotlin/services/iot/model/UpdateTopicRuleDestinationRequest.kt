/*
 * Names a topic rule destination by ARN together with the status to give it, both nullable, in an
 * immutable value built through Builder by invoke or copy.
 */
package aws.sdk.kotlin.services.iot.model

public class UpdateTopicRuleDestinationRequest private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val status: TopicRuleDestinationStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateTopicRuleDestinationRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateTopicRuleDestinationRequest(")
        append("arn=$arn,")
        append("status=$status)")
    }

    /**
     * Equals 31*h(arn) + h(status), with null counting as 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    /**
     * Both arn and status must match after the exact class check, so changing only the status
     * makes the requests unequal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateTopicRuleDestinationRequest

        if (arn != other.arn) return false
        if (status != other.status) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateTopicRuleDestinationRequest = Builder(this).apply(block).build()

    public class Builder {
        public var arn: String? = null
        public var status: TopicRuleDestinationStatus? = null

        public constructor()

        // Copies both fields, so copy { status = s } keeps the same arn.
        @PublishedApi
        internal constructor(x: UpdateTopicRuleDestinationRequest) : this() {
            this.arn = x.arn
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): UpdateTopicRuleDestinationRequest = UpdateTopicRuleDestinationRequest(this)
    }
}
