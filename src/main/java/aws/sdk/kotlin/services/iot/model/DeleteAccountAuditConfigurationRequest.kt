/*
 * Carries one non-null flag, deleteScheduledAudits, in an immutable request built through the
 * nested Builder. The Builder starts the flag at false. The companion invoke and copy both apply a
 * block to a Builder and then build it.
 */
package aws.sdk.kotlin.services.iot.model

public class DeleteAccountAuditConfigurationRequest private constructor(builder: Builder) {
    public val deleteScheduledAudits: Boolean = builder.deleteScheduledAudits

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteAccountAuditConfigurationRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteAccountAuditConfigurationRequest(")
        append("deleteScheduledAudits=$deleteScheduledAudits)")
    }

    override fun hashCode(): kotlin.Int {
        // Uses the Boolean's own hash, which on the JVM is 1231 for true and 1237 for false, so
        // the two states never collide.
        var result = deleteScheduledAudits.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteAccountAuditConfigurationRequest

        if (deleteScheduledAudits != other.deleteScheduledAudits) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteAccountAuditConfigurationRequest = Builder(this).apply(block).build()

    public class Builder {
        // If the block leaves this unset, the request holds false, never null.
        public var deleteScheduledAudits: Boolean = false

        public constructor()

        @PublishedApi
        internal constructor(x: DeleteAccountAuditConfigurationRequest) : this() {
            this.deleteScheduledAudits = x.deleteScheduledAudits
        }

        @PublishedApi
        internal fun build(): DeleteAccountAuditConfigurationRequest = DeleteAccountAuditConfigurationRequest(this)
    }
}
