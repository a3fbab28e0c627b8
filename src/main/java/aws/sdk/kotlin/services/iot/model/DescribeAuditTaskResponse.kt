/*
 * Holds the description of one audit task: its per-check details keyed by string, the scheduled
 * audit name, start time, statistics, status and type. Every field is nullable and starts as null
 * in Builder. build hands the Builder to the private constructor, which reads each property once.
 * copy seeds a new Builder with this instance's references so the block can override some fields.
 * equals and hashCode compare all six fields in the same order.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.time.Instant

public class DescribeAuditTaskResponse private constructor(builder: Builder) {
    /**
     * The map is held by the reference given to the Builder, and Builder(this) passes that same
     * reference to copies instead of creating a new map.
     */
    public val auditDetails: Map<String, AuditCheckDetails>? = builder.auditDetails
    public val scheduledAuditName: String? = builder.scheduledAuditName
    /**
     * Instant here is the Smithy runtime time type imported above, not java.time.Instant.
     */
    public val taskStartTime: Instant? = builder.taskStartTime
    public val taskStatistics: TaskStatistics? = builder.taskStatistics
    public val taskStatus: AuditTaskStatus? = builder.taskStatus
    public val taskType: AuditTaskType? = builder.taskType

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeAuditTaskResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeAuditTaskResponse(")
        append("auditDetails=$auditDetails,")
        append("scheduledAuditName=$scheduledAuditName,")
        append("taskStartTime=$taskStartTime,")
        append("taskStatistics=$taskStatistics,")
        append("taskStatus=$taskStatus,")
        // The last field closes the parenthesis, so if a field is added after taskType, the ")"
        // must move to that field's append.
        append("taskType=$taskType)")
    }

    override fun hashCode(): kotlin.Int {
        // The map's own hashCode is used first, so two responses whose maps hold equal entries
        // hash alike, which matches the map comparison in equals.
        var result = auditDetails?.hashCode() ?: 0
        result = 31 * result + (scheduledAuditName?.hashCode() ?: 0)
        result = 31 * result + (taskStartTime?.hashCode() ?: 0)
        result = 31 * result + (taskStatistics?.hashCode() ?: 0)
        result = 31 * result + (taskStatus?.hashCode() ?: 0)
        result = 31 * result + (taskType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeAuditTaskResponse

        if (auditDetails != other.auditDetails) return false
        if (scheduledAuditName != other.scheduledAuditName) return false
        if (taskStartTime != other.taskStartTime) return false
        if (taskStatistics != other.taskStatistics) return false
        if (taskStatus != other.taskStatus) return false
        if (taskType != other.taskType) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeAuditTaskResponse = Builder(this).apply(block).build()

    public class Builder {
        public var auditDetails: Map<String, AuditCheckDetails>? = null
        public var scheduledAuditName: String? = null
        public var taskStartTime: Instant? = null
        public var taskStatistics: TaskStatistics? = null
        public var taskStatus: AuditTaskStatus? = null
        public var taskType: AuditTaskType? = null

        public constructor()

        @PublishedApi
        internal constructor(x: DescribeAuditTaskResponse) : this() {
            this.auditDetails = x.auditDetails
            this.scheduledAuditName = x.scheduledAuditName
            this.taskStartTime = x.taskStartTime
            this.taskStatistics = x.taskStatistics
            this.taskStatus = x.taskStatus
            this.taskType = x.taskType
        }

        @PublishedApi
        internal fun build(): DescribeAuditTaskResponse = DescribeAuditTaskResponse(this)
    }
}
