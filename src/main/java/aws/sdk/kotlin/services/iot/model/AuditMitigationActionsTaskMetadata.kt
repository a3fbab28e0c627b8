/*
 * Summarizes a mitigation-actions task with an optional start time, task ID and status, built
 * through a Builder by invoke or copy, with equals and hashCode over all three fields in
 * declaration order.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.time.Instant

public class AuditMitigationActionsTaskMetadata private constructor(builder: Builder) {
    /**
     * startTime is an Instant from the smithy runtime, and equality and hashing for it rely on
     * that type.
     */
    public val startTime: Instant? = builder.startTime
    public val taskId: String? = builder.taskId
    /**
     * The status type's only subclass is a data class over its string, so two statuses made by
     * fromValue from the same text are equal and have the same hash.
     */
    public val taskStatus: AuditMitigationActionsTaskStatus? = builder.taskStatus

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AuditMitigationActionsTaskMetadata = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AuditMitigationActionsTaskMetadata(")
        append("startTime=$startTime,")
        append("taskId=$taskId,")
        append("taskStatus=$taskStatus)")
    }

    /**
     * With startTime unset, only the other two fields contribute: 31*(31*0 + hash(taskId)) +
     * hash(taskStatus), where a null field counts as 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = startTime?.hashCode() ?: 0
        result = 31 * result + (taskId?.hashCode() ?: 0)
        result = 31 * result + (taskStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AuditMitigationActionsTaskMetadata

        if (startTime != other.startTime) return false
        if (taskId != other.taskId) return false
        if (taskStatus != other.taskStatus) return false

        return true
    }

    /**
     * A block that sets only taskStatus leaves startTime and taskId as they were.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): AuditMitigationActionsTaskMetadata = Builder(this).apply(block).build()

    public class Builder {
        public var startTime: Instant? = null
        public var taskId: String? = null
        public var taskStatus: AuditMitigationActionsTaskStatus? = null

        public constructor()

        @PublishedApi
        internal constructor(x: AuditMitigationActionsTaskMetadata) : this() {
            this.startTime = x.startTime
            this.taskId = x.taskId
            this.taskStatus = x.taskStatus
        }

        @PublishedApi
        internal fun build(): AuditMitigationActionsTaskMetadata = AuditMitigationActionsTaskMetadata(this)
    }
}
