package aws.sdk.kotlin.services.iot.model

public class DescribeScheduledAuditRequest private constructor(builder: Builder) {
    public val scheduledAuditName: String? = builder.scheduledAuditName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeScheduledAuditRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeScheduledAuditRequest(")
        append("scheduledAuditName=$scheduledAuditName)")
    }

    override fun hashCode(): kotlin.Int {
        var result = scheduledAuditName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeScheduledAuditRequest

        if (scheduledAuditName != other.scheduledAuditName) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeScheduledAuditRequest = Builder(this).apply(block).build()

    public class Builder {
        public var scheduledAuditName: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: DescribeScheduledAuditRequest) : this() {
            this.scheduledAuditName = x.scheduledAuditName
        }

        @PublishedApi
        internal fun build(): DescribeScheduledAuditRequest = DescribeScheduledAuditRequest(this)
    }
}
