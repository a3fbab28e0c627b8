/*
 * Holds three optional strings, a check name, a finding ID and a task ID, in read-only properties;
 * instances are created through a Builder by invoke or copy and compared on all three strings.
 */
package aws.sdk.kotlin.services.iot.model

public class AuditFinding private constructor(builder: Builder) {
    public val checkName: String? = builder.checkName
    public val findingId: String? = builder.findingId
    public val taskId: String? = builder.taskId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AuditFinding = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AuditFinding(")
        append("checkName=$checkName,")
        append("findingId=$findingId,")
        append("taskId=$taskId)")
    }

    /**
     * For example, with only taskId set to a string whose hash is h, the result is 31*(31*0+0)+h =
     * h.
     */
    override fun hashCode(): kotlin.Int {
        var result = checkName?.hashCode() ?: 0
        result = 31 * result + (findingId?.hashCode() ?: 0)
        result = 31 * result + (taskId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AuditFinding

        // Fields are checked in turn and the first mismatch returns false; two instances with all
        // three fields null are equal.
        if (checkName != other.checkName) return false
        if (findingId != other.findingId) return false
        if (taskId != other.taskId) return false

        return true
    }

    /**
     * For example, copy { findingId = null } yields a finding with the same checkName and taskId
     * but no findingId, and the original is untouched.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): AuditFinding = Builder(this).apply(block).build()

    public class Builder {
        public var checkName: String? = null
        public var findingId: String? = null
        public var taskId: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: AuditFinding) : this() {
            this.checkName = x.checkName
            this.findingId = x.findingId
            this.taskId = x.taskId
        }

        @PublishedApi
        internal fun build(): AuditFinding = AuditFinding(this)
    }
}
