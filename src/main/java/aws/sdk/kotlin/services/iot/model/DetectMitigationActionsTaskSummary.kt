package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.time.Instant

public class DetectMitigationActionsTaskSummary private constructor(builder: Builder) {
    public val actionsDefinition: List<MitigationAction>? = builder.actionsDefinition
    public val onlyActiveViolationsIncluded: Boolean? = builder.onlyActiveViolationsIncluded
    public val suppressedAlertsIncluded: Boolean? = builder.suppressedAlertsIncluded
    public val target: DetectMitigationActionsTaskTarget? = builder.target
    public val taskEndTime: Instant? = builder.taskEndTime
    public val taskId: String? = builder.taskId
    public val taskStartTime: Instant? = builder.taskStartTime
    public val taskStatistics: DetectMitigationActionsTaskStatistics? = builder.taskStatistics
    public val taskStatus: DetectMitigationActionsTaskStatus? = builder.taskStatus
    public val violationEventOccurrenceRange: ViolationEventOccurrenceRange? = builder.violationEventOccurrenceRange

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DetectMitigationActionsTaskSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DetectMitigationActionsTaskSummary(")
        append("actionsDefinition=$actionsDefinition,")
        append("onlyActiveViolationsIncluded=$onlyActiveViolationsIncluded,")
        append("suppressedAlertsIncluded=$suppressedAlertsIncluded,")
        append("target=$target,")
        append("taskEndTime=$taskEndTime,")
        append("taskId=$taskId,")
        append("taskStartTime=$taskStartTime,")
        append("taskStatistics=$taskStatistics,")
        append("taskStatus=$taskStatus,")
        append("violationEventOccurrenceRange=$violationEventOccurrenceRange)")
    }

    override fun hashCode(): kotlin.Int {
        var result = actionsDefinition?.hashCode() ?: 0
        result = 31 * result + (onlyActiveViolationsIncluded?.hashCode() ?: 0)
        result = 31 * result + (suppressedAlertsIncluded?.hashCode() ?: 0)
        result = 31 * result + (target?.hashCode() ?: 0)
        result = 31 * result + (taskEndTime?.hashCode() ?: 0)
        result = 31 * result + (taskId?.hashCode() ?: 0)
        result = 31 * result + (taskStartTime?.hashCode() ?: 0)
        result = 31 * result + (taskStatistics?.hashCode() ?: 0)
        result = 31 * result + (taskStatus?.hashCode() ?: 0)
        result = 31 * result + (violationEventOccurrenceRange?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DetectMitigationActionsTaskSummary

        if (actionsDefinition != other.actionsDefinition) return false
        if (onlyActiveViolationsIncluded != other.onlyActiveViolationsIncluded) return false
        if (suppressedAlertsIncluded != other.suppressedAlertsIncluded) return false
        if (target != other.target) return false
        if (taskEndTime != other.taskEndTime) return false
        if (taskId != other.taskId) return false
        if (taskStartTime != other.taskStartTime) return false
        if (taskStatistics != other.taskStatistics) return false
        if (taskStatus != other.taskStatus) return false
        if (violationEventOccurrenceRange != other.violationEventOccurrenceRange) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DetectMitigationActionsTaskSummary = Builder(this).apply(block).build()

    public class Builder {
        public var actionsDefinition: List<MitigationAction>? = null
        public var onlyActiveViolationsIncluded: Boolean? = null
        public var suppressedAlertsIncluded: Boolean? = null
        public var target: DetectMitigationActionsTaskTarget? = null
        public var taskEndTime: Instant? = null
        public var taskId: String? = null
        public var taskStartTime: Instant? = null
        public var taskStatistics: DetectMitigationActionsTaskStatistics? = null
        public var taskStatus: DetectMitigationActionsTaskStatus? = null
        public var violationEventOccurrenceRange: ViolationEventOccurrenceRange? = null

        public constructor()

        @PublishedApi
        internal constructor(x: DetectMitigationActionsTaskSummary) : this() {
            this.actionsDefinition = x.actionsDefinition
            this.onlyActiveViolationsIncluded = x.onlyActiveViolationsIncluded
            this.suppressedAlertsIncluded = x.suppressedAlertsIncluded
            this.target = x.target
            this.taskEndTime = x.taskEndTime
            this.taskId = x.taskId
            this.taskStartTime = x.taskStartTime
            this.taskStatistics = x.taskStatistics
            this.taskStatus = x.taskStatus
            this.violationEventOccurrenceRange = x.violationEventOccurrenceRange
        }

        @PublishedApi
        internal fun build(): DetectMitigationActionsTaskSummary = DetectMitigationActionsTaskSummary(this)
    }
}
