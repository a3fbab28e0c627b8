/*
 * Collects the filters and paging inputs for listing audit mitigation actions tasks: an audit task
 * id, a finding id, a start and an end Instant, a task status, a result limit and a continuation
 * token, all nullable. Builder starts every field at null, the private constructor reads each one
 * once, and invoke and copy are the only entry points. equals and hashCode share one field order,
 * from auditTaskId to taskStatus, so equal requests hash alike.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.time.Instant

public class ListAuditMitigationActionsTasksRequest private constructor(builder: Builder) {
    public val auditTaskId: String? = builder.auditTaskId
    public val endTime: Instant? = builder.endTime
    public val findingId: String? = builder.findingId
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val startTime: Instant? = builder.startTime
    public val taskStatus: AuditMitigationActionsTaskStatus? = builder.taskStatus

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListAuditMitigationActionsTasksRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListAuditMitigationActionsTasksRequest(")
        append("auditTaskId=$auditTaskId,")
        append("endTime=$endTime,")
        append("findingId=$findingId,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("startTime=$startTime,")
        append("taskStatus=$taskStatus)")
    }

    override fun hashCode(): kotlin.Int {
        // Seven fields fold left to right as result = 31*result + hash, with null giving 0; with
        // only maxResults = 5 set, the value is 5 after its step, then 155, 4805 and 148955 after
        // the three null fields that follow.
        var result = auditTaskId?.hashCode() ?: 0
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (findingId?.hashCode() ?: 0)
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (taskStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListAuditMitigationActionsTasksRequest

        if (auditTaskId != other.auditTaskId) return false
        if (endTime != other.endTime) return false
        if (findingId != other.findingId) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (startTime != other.startTime) return false
        if (taskStatus != other.taskStatus) return false

        return true
    }

    /**
     * Prefills a Builder with all seven values, so a block that sets only nextToken, for example,
     * yields a request that keeps every filter of this one.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListAuditMitigationActionsTasksRequest = Builder(this).apply(block).build()

    public class Builder {
        public var auditTaskId: String? = null
        public var endTime: Instant? = null
        public var findingId: String? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var startTime: Instant? = null
        public var taskStatus: AuditMitigationActionsTaskStatus? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ListAuditMitigationActionsTasksRequest) : this() {
            this.auditTaskId = x.auditTaskId
            this.endTime = x.endTime
            this.findingId = x.findingId
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.startTime = x.startTime
            this.taskStatus = x.taskStatus
        }

        @PublishedApi
        internal fun build(): ListAuditMitigationActionsTasksRequest = ListAuditMitigationActionsTasksRequest(this)
    }
}
