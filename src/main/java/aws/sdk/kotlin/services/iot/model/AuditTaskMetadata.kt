/*
 * Summarizes an audit task with an optional ID, status and type, built through a Builder by invoke
 * or copy; equals and hashCode use all three fields in the same order.
 */
package aws.sdk.kotlin.services.iot.model

public class AuditTaskMetadata private constructor(builder: Builder) {
    public val taskId: String? = builder.taskId
    /**
     * AuditTaskStatus holds only SdkUnknown values backed by strings, so statuses built from equal
     * text compare equal.
     */
    public val taskStatus: AuditTaskStatus? = builder.taskStatus
    public val taskType: AuditTaskType? = builder.taskType

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AuditTaskMetadata = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AuditTaskMetadata(")
        append("taskId=$taskId,")
        append("taskStatus=$taskStatus,")
        append("taskType=$taskType)")
    }

    /**
     * For example, all three fields null give 0, and only taskType set gives hash(taskType),
     * because the earlier zeros stay zero after multiplying by 31.
     */
    override fun hashCode(): kotlin.Int {
        var result = taskId?.hashCode() ?: 0
        result = 31 * result + (taskStatus?.hashCode() ?: 0)
        result = 31 * result + (taskType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AuditTaskMetadata

        if (taskId != other.taskId) return false
        if (taskStatus != other.taskStatus) return false
        if (taskType != other.taskType) return false

        return true
    }

    /**
     * A block that changes taskStatus yields a new instance with the same taskId and taskType.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): AuditTaskMetadata = Builder(this).apply(block).build()

    public class Builder {
        public var taskId: String? = null
        public var taskStatus: AuditTaskStatus? = null
        public var taskType: AuditTaskType? = null

        public constructor()

        @PublishedApi
        internal constructor(x: AuditTaskMetadata) : this() {
            this.taskId = x.taskId
            this.taskStatus = x.taskStatus
            this.taskType = x.taskType
        }

        @PublishedApi
        internal fun build(): AuditTaskMetadata = AuditTaskMetadata(this)
    }
}
