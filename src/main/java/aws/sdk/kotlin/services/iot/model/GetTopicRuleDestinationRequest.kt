/*
 * Immutable request holding a single nullable ARN string, made through Builder via the companion
 * invoke or copy.
 */
package aws.sdk.kotlin.services.iot.model

public class GetTopicRuleDestinationRequest private constructor(builder: Builder) {
    public val arn: String? = builder.arn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetTopicRuleDestinationRequest = Builder().apply(block).build()
    }

    /**
     * An unset arn prints as GetTopicRuleDestinationRequest(arn=null).
     */
    override fun toString(): kotlin.String = buildString {
        append("GetTopicRuleDestinationRequest(")
        append("arn=$arn)")
    }

    /**
     * The hash is the ARN's hash, or 0 when null, matching equals, which compares only arn.
     */
    override fun hashCode(): kotlin.Int {
        var result = arn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetTopicRuleDestinationRequest

        if (arn != other.arn) return false

        return true
    }

    /**
     * Applies block over a Builder pre-filled with arn and returns a new request, so copy { arn =
     * other } changes only the ARN.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): GetTopicRuleDestinationRequest = Builder(this).apply(block).build()

    public class Builder {
        public var arn: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: GetTopicRuleDestinationRequest) : this() {
            this.arn = x.arn
        }

        @PublishedApi
        internal fun build(): GetTopicRuleDestinationRequest = GetTopicRuleDestinationRequest(this)
    }
}
