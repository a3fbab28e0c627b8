/*
 * Holds an immutable description of a rule destination: its ARN, creation and update times, a
 * status with a reason, and HTTP URL or VPC property objects. All seven fields are nullable, and
 * nothing here requires either property object to be set or stops both from being set. The nested
 * Builder is filled through invoke or copy and passed to the private constructor; toString,
 * hashCode and equals walk the seven fields in one order, so a new field must be added to each of
 * them and to both Builder constructors.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.time.Instant

public class TopicRuleDestination private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    /**
     * This value is compared and hashed through Instant's own methods.
     */
    public val createdAt: Instant? = builder.createdAt
    public val httpUrlProperties: HttpUrlDestinationProperties? = builder.httpUrlProperties
    public val lastUpdatedAt: Instant? = builder.lastUpdatedAt
    public val status: TopicRuleDestinationStatus? = builder.status
    public val statusReason: String? = builder.statusReason
    public val vpcProperties: VpcDestinationProperties? = builder.vpcProperties

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TopicRuleDestination = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TopicRuleDestination(")
        append("arn=$arn,")
        append("createdAt=$createdAt,")
        append("httpUrlProperties=$httpUrlProperties,")
        append("lastUpdatedAt=$lastUpdatedAt,")
        append("status=$status,")
        append("statusReason=$statusReason,")
        append("vpcProperties=$vpcProperties)")
    }

    /**
     * Combines seven hashes with the factor 31, using 0 for null; an instance with only status set
     * hashes to the status hash times 961, because two fields follow it.
     */
    override fun hashCode(): kotlin.Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (httpUrlProperties?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedAt?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        result = 31 * result + (vpcProperties?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TopicRuleDestination

        if (arn != other.arn) return false
        if (createdAt != other.createdAt) return false
        if (httpUrlProperties != other.httpUrlProperties) return false
        if (lastUpdatedAt != other.lastUpdatedAt) return false
        // A status holding SdkUnknown compares by its string, because that case is a data class.
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false
        if (vpcProperties != other.vpcProperties) return false

        return true
    }

    /**
     * Times and nested property objects carry over by reference; copy { status = null } clears
     * only the status.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): TopicRuleDestination = Builder(this).apply(block).build()

    public class Builder {
        public var arn: String? = null
        public var createdAt: Instant? = null
        public var httpUrlProperties: HttpUrlDestinationProperties? = null
        public var lastUpdatedAt: Instant? = null
        public var status: TopicRuleDestinationStatus? = null
        public var statusReason: String? = null
        public var vpcProperties: VpcDestinationProperties? = null

        public constructor()

        @PublishedApi
        internal constructor(x: TopicRuleDestination) : this() {
            this.arn = x.arn
            this.createdAt = x.createdAt
            this.httpUrlProperties = x.httpUrlProperties
            this.lastUpdatedAt = x.lastUpdatedAt
            this.status = x.status
            this.statusReason = x.statusReason
            this.vpcProperties = x.vpcProperties
        }

        @PublishedApi
        internal fun build(): TopicRuleDestination = TopicRuleDestination(this)
    }
}
