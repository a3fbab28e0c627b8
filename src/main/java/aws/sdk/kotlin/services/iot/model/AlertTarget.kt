/*
 * Holds two optional strings, an alert target ARN and a role ARN, in read-only properties, built
 * through Builder by invoke or copy; equals and hashCode both cover the two fields in the same
 * order.
 */
package aws.sdk.kotlin.services.iot.model

public class AlertTarget private constructor(builder: Builder) {
    public val alertTargetArn: String? = builder.alertTargetArn
    public val roleArn: String? = builder.roleArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AlertTarget = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AlertTarget(")
        append("alertTargetArn=$alertTargetArn,")
        append("roleArn=$roleArn)")
    }

    /**
     * Field order matters: the first value is multiplied by 31 before the second is added, so
     * swapping the two values usually changes the hash.
     */
    override fun hashCode(): kotlin.Int {
        var result = alertTargetArn?.hashCode() ?: 0
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AlertTarget

        if (alertTargetArn != other.alertTargetArn) return false
        if (roleArn != other.roleArn) return false

        return true
    }

    /**
     * For example, copy { roleArn = null } keeps alertTargetArn and clears only roleArn, leaving
     * this instance unchanged.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): AlertTarget = Builder(this).apply(block).build()

    public class Builder {
        public var alertTargetArn: String? = null
        public var roleArn: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: AlertTarget) : this() {
            this.alertTargetArn = x.alertTargetArn
            this.roleArn = x.roleArn
        }

        @PublishedApi
        internal fun build(): AlertTarget = AlertTarget(this)
    }
}
