/*
 * Holds an immutable summary of a rule destination: its ARN, creation and update times, status and
 * reason, plus HTTP URL and VPC summary objects. It has the same field layout as
 * TopicRuleDestination but uses summary types for the two nested parts. The nested Builder is
 * filled through invoke or copy, and toString, hashCode and equals cover all seven fields in the
 * same order.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.time.Instant

public class TopicRuleDestinationSummary private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val createdAt: Instant? = builder.createdAt
    public val httpUrlSummary: HttpUrlDestinationSummary? = builder.httpUrlSummary
    public val lastUpdatedAt: Instant? = builder.lastUpdatedAt
    public val status: TopicRuleDestinationStatus? = builder.status
    public val statusReason: String? = builder.statusReason
    public val vpcDestinationSummary: VpcDestinationSummary? = builder.vpcDestinationSummary

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TopicRuleDestinationSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TopicRuleDestinationSummary(")
        append("arn=$arn,")
        append("createdAt=$createdAt,")
        append("httpUrlSummary=$httpUrlSummary,")
        append("lastUpdatedAt=$lastUpdatedAt,")
        append("status=$status,")
        append("statusReason=$statusReason,")
        append("vpcDestinationSummary=$vpcDestinationSummary)")
    }

    /**
     * Example: with only statusReason "a" set, the value is 97 after that field and 31*97+0 = 3007
     * after vpcDestinationSummary.
     */
    override fun hashCode(): kotlin.Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (httpUrlSummary?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedAt?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        result = 31 * result + (vpcDestinationSummary?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Exact class check, so a TopicRuleDestination with the same values never equals a
        // summary.
        if (other == null || this::class != other::class) return false

        other as TopicRuleDestinationSummary

        if (arn != other.arn) return false
        if (createdAt != other.createdAt) return false
        if (httpUrlSummary != other.httpUrlSummary) return false
        if (lastUpdatedAt != other.lastUpdatedAt) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false
        if (vpcDestinationSummary != other.vpcDestinationSummary) return false

        return true
    }

    /**
     * Keeps every property the block leaves unset from this instance, and the nested summaries are
     * shared by reference.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): TopicRuleDestinationSummary = Builder(this).apply(block).build()

    public class Builder {
        public var arn: String? = null
        public var createdAt: Instant? = null
        public var httpUrlSummary: HttpUrlDestinationSummary? = null
        public var lastUpdatedAt: Instant? = null
        public var status: TopicRuleDestinationStatus? = null
        public var statusReason: String? = null
        public var vpcDestinationSummary: VpcDestinationSummary? = null

        public constructor()

        // Used by copy to seed the builder; it assigns all seven fields so none is lost.
        @PublishedApi
        internal constructor(x: TopicRuleDestinationSummary) : this() {
            this.arn = x.arn
            this.createdAt = x.createdAt
            this.httpUrlSummary = x.httpUrlSummary
            this.lastUpdatedAt = x.lastUpdatedAt
            this.status = x.status
            this.statusReason = x.statusReason
            this.vpcDestinationSummary = x.vpcDestinationSummary
        }

        // The builder is read only once, here, so changing the builder afterwards does not alter
        // the built object.
        @PublishedApi
        internal fun build(): TopicRuleDestinationSummary = TopicRuleDestinationSummary(this)
    }
}
