/*
 * Holds a required flag and two optional strings, a role ARN and a target ARN, in read-only
 * properties, built through a Builder by invoke or copy and compared on all three fields.
 */
package aws.sdk.kotlin.services.iot.model

public class AuditNotificationTarget private constructor(builder: Builder) {
    /**
     * The flag is not nullable; the Builder starts it at false, so a target built without setting
     * it has enabled equal to false.
     */
    public val enabled: Boolean = builder.enabled
    public val roleArn: String? = builder.roleArn
    public val targetArn: String? = builder.targetArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AuditNotificationTarget = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AuditNotificationTarget(")
        append("enabled=$enabled,")
        append("roleArn=$roleArn,")
        append("targetArn=$targetArn)")
    }

    override fun hashCode(): kotlin.Int {
        // The flag needs no null check; with both strings null the result is enabled.hashCode()
        // times 961, which is 31*31.
        var result = enabled.hashCode()
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (targetArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AuditNotificationTarget

        if (enabled != other.enabled) return false
        if (roleArn != other.roleArn) return false
        if (targetArn != other.targetArn) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): AuditNotificationTarget = Builder(this).apply(block).build()

    public class Builder {
        public var enabled: Boolean = false
        public var roleArn: String? = null
        public var targetArn: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: AuditNotificationTarget) : this() {
            // The flag is always copied, so copy keeps a true value unless the block sets it back
            // to false.
            this.enabled = x.enabled
            this.roleArn = x.roleArn
            this.targetArn = x.targetArn
        }

        @PublishedApi
        internal fun build(): AuditNotificationTarget = AuditNotificationTarget(this)
    }
}
