package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.time.Instant

public class DetectMitigationActionExecution private constructor(builder: Builder) {
    public val actionName: String? = builder.actionName
    public val executionStartDate: Instant? = builder.executionStartDate
    public val taskId: String? = builder.taskId
    public val thingName: String? = builder.thingName
    public val violationId: String? = builder.violationId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DetectMitigationActionExecution = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DetectMitigationActionExecution(")
        append("actionName=$actionName,")
        append("executionStartDate=$executionStartDate,")
        append("taskId=$taskId,")
        append("thingName=$thingName,")
        append("violationId=$violationId)")
    }

    override fun hashCode(): kotlin.Int {
        var result = actionName?.hashCode() ?: 0
        result = 31 * result + (executionStartDate?.hashCode() ?: 0)
        result = 31 * result + (taskId?.hashCode() ?: 0)
        result = 31 * result + (thingName?.hashCode() ?: 0)
        result = 31 * result + (violationId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DetectMitigationActionExecution

        if (actionName != other.actionName) return false
        if (executionStartDate != other.executionStartDate) return false
        if (taskId != other.taskId) return false
        if (thingName != other.thingName) return false
        if (violationId != other.violationId) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DetectMitigationActionExecution = Builder(this).apply(block).build()

    public class Builder {
        public var actionName: String? = null
        public var executionStartDate: Instant? = null
        public var taskId: String? = null
        public var thingName: String? = null
        public var violationId: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: DetectMitigationActionExecution) : this() {
            this.actionName = x.actionName
            this.executionStartDate = x.executionStartDate
            this.taskId = x.taskId
            this.thingName = x.thingName
            this.violationId = x.violationId
        }

        @PublishedApi
        internal fun build(): DetectMitigationActionExecution = DetectMitigationActionExecution(this)
    }
}
