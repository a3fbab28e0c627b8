/*
 * Holds an immutable set of three optional settings: a MessageFormat, a roleArn and a targetArn.
 * Both the companion invoke and copy run a caller lambda on a Builder. build() then passes that
 * Builder to the private constructor, which reads each field once into a val.
 */
package aws.sdk.kotlin.services.iot.model

public class SnsAction private constructor(builder: Builder) {
    public val messageFormat: MessageFormat? = builder.messageFormat
    public val roleArn: String? = builder.roleArn
    public val targetArn: String? = builder.targetArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SnsAction = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SnsAction(")
        append("messageFormat=$messageFormat,")
        append("roleArn=$roleArn,")
        append("targetArn=$targetArn)")
    }

    override fun hashCode(): kotlin.Int {
        // Starts from messageFormat's hash, or 0 when unset; roleArn and targetArn are then folded
        // in with a factor of 31 each, in declaration order.
        var result = messageFormat?.hashCode() ?: 0
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (targetArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SnsAction

        // messageFormat is compared with its own equals, so the result depends on how
        // MessageFormat defines equality.
        if (messageFormat != other.messageFormat) return false
        if (roleArn != other.roleArn) return false
        if (targetArn != other.targetArn) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): SnsAction = Builder(this).apply(block).build()

    public class Builder {
        public var messageFormat: MessageFormat? = null
        public var roleArn: String? = null
        public var targetArn: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: SnsAction) : this() {
            this.messageFormat = x.messageFormat
            this.roleArn = x.roleArn
            this.targetArn = x.targetArn
        }

        @PublishedApi
        internal fun build(): SnsAction = SnsAction(this)
    }
}
