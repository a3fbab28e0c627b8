/*
 * Immutable request parameters for listing a registration task's reports: page size, continuation
 * token, a ReportType and a task id, all nullable. The Builder collects values through a lambda
 * passed to invoke or copy. Build then snapshots them into this class through the private
 * constructor, so later Builder changes do not affect a built request.
 */
package aws.sdk.kotlin.services.iot.model

public class ListThingRegistrationTaskReportsRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val reportType: ReportType? = builder.reportType
    public val taskId: String? = builder.taskId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListThingRegistrationTaskReportsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListThingRegistrationTaskReportsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("reportType=$reportType,")
        // Every field is printed as-is, including the token and task id, with an unset value shown
        // as null.
        append("taskId=$taskId)")
    }

    override fun hashCode(): kotlin.Int {
        // Fields fold in declaration order, each null counting as 0. For example, maxResults 5
        // with the rest null gives 5, then 155, then 4805, then 148955.
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (reportType?.hashCode() ?: 0)
        result = 31 * result + (taskId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListThingRegistrationTaskReportsRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (reportType != other.reportType) return false
        if (taskId != other.taskId) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListThingRegistrationTaskReportsRequest = Builder(this).apply(block).build()

    public class Builder {
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var reportType: ReportType? = null
        public var taskId: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ListThingRegistrationTaskReportsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.reportType = x.reportType
            this.taskId = x.taskId
        }

        @PublishedApi
        internal fun build(): ListThingRegistrationTaskReportsRequest = ListThingRegistrationTaskReportsRequest(this)
    }
}
