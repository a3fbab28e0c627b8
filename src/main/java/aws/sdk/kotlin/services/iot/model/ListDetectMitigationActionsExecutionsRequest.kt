/*
 * Holds seven optional inputs as an immutable value: two Instant times, one Int and four strings.
 * Callers set any subset of the Builder's vars in a block passed to the companion invoke. copy
 * instead seeds a Builder from an existing instance, so its block only overrides what it assigns.
 * build hands the Builder to the private constructor, which reads each var once. equals, hashCode
 * and toString all walk the seven properties in the same declaration order.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.time.Instant

public class ListDetectMitigationActionsExecutionsRequest private constructor(builder: Builder) {
    public val endTime: Instant? = builder.endTime
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val startTime: Instant? = builder.startTime
    public val taskId: String? = builder.taskId
    public val thingName: String? = builder.thingName
    public val violationId: String? = builder.violationId

    public companion object {
        /**
         * None of the seven vars has to be set; any that the block skips stays null in the result.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListDetectMitigationActionsExecutionsRequest = Builder().apply(block).build()
    }

    /**
     * Properties print in declaration order and a null prints as "null". For example, an empty
     * request starts with
     * "ListDetectMitigationActionsExecutionsRequest(endTime=null,maxResults=null,".
     */
    override fun toString(): kotlin.String = buildString {
        append("ListDetectMitigationActionsExecutionsRequest(")
        append("endTime=$endTime,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("startTime=$startTime,")
        append("taskId=$taskId,")
        append("thingName=$thingName,")
        append("violationId=$violationId)")
    }

    override fun hashCode(): kotlin.Int {
        // The seven-step 31-multiplier chain runs in Int arithmetic, so large intermediate values
        // wrap around without any error. A request with every property null still hashes to 0.
        var result = endTime?.hashCode() ?: 0
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (taskId?.hashCode() ?: 0)
        result = 31 * result + (thingName?.hashCode() ?: 0)
        result = 31 * result + (violationId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListDetectMitigationActionsExecutionsRequest

        // The checks stop at the first property that differs. Instant values are compared with
        // that type's own equals.
        if (endTime != other.endTime) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (startTime != other.startTime) return false
        if (taskId != other.taskId) return false
        if (thingName != other.thingName) return false
        if (violationId != other.violationId) return false

        return true
    }

    /**
     * copy is the way to change one property of an existing request, because the properties
     * themselves are read-only.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListDetectMitigationActionsExecutionsRequest = Builder(this).apply(block).build()

    public class Builder {
        public var endTime: Instant? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var startTime: Instant? = null
        public var taskId: String? = null
        public var thingName: String? = null
        public var violationId: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ListDetectMitigationActionsExecutionsRequest) : this() {
            this.endTime = x.endTime
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.startTime = x.startTime
            this.taskId = x.taskId
            this.thingName = x.thingName
            this.violationId = x.violationId
        }

        @PublishedApi
        internal fun build(): ListDetectMitigationActionsExecutionsRequest = ListDetectMitigationActionsExecutionsRequest(this)
    }
}
