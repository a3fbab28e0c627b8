/*
 * Carries the filters and paging inputs for listing audit tasks: a start and an end Instant, a
 * task status, a task type, a result limit and a continuation token, all nullable. Builder leaves
 * each one null until set, and the private constructor captures the values once, so invoke and
 * copy are the only ways to obtain an instance. equals and hashCode walk the six fields in
 * declaration order.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.time.Instant

public class ListAuditTasksRequest private constructor(builder: Builder) {
    public val endTime: Instant? = builder.endTime
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val startTime: Instant? = builder.startTime
    public val taskStatus: AuditTaskStatus? = builder.taskStatus
    public val taskType: AuditTaskType? = builder.taskType

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListAuditTasksRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListAuditTasksRequest(")
        append("endTime=$endTime,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("startTime=$startTime,")
        append("taskStatus=$taskStatus,")
        append("taskType=$taskType)")
    }

    override fun hashCode(): kotlin.Int {
        // With only taskType set to a value whose hash is h, every earlier step stays 0 and the
        // result is h; with only endTime set, its hash is instead multiplied by 31 five times,
        // wrapping on overflow.
        var result = endTime?.hashCode() ?: 0
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (taskStatus?.hashCode() ?: 0)
        result = 31 * result + (taskType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListAuditTasksRequest

        if (endTime != other.endTime) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (startTime != other.startTime) return false
        if (taskStatus != other.taskStatus) return false
        if (taskType != other.taskType) return false

        return true
    }

    /**
     * Copies all six values into a new Builder before block runs, so changing nextToken alone
     * keeps the time window, status and type filters.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListAuditTasksRequest = Builder(this).apply(block).build()

    public class Builder {
        public var endTime: Instant? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var startTime: Instant? = null
        public var taskStatus: AuditTaskStatus? = null
        public var taskType: AuditTaskType? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ListAuditTasksRequest) : this() {
            this.endTime = x.endTime
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.startTime = x.startTime
            this.taskStatus = x.taskStatus
            this.taskType = x.taskType
        }

        @PublishedApi
        internal fun build(): ListAuditTasksRequest = ListAuditTasksRequest(this)
    }
}
