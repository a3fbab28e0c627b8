/*
 * Holds the state of one job execution as an immutable value: an optional execution number,
 * force-cancel flag, job id, last update time, status and thing ARN. Instances come from
 * Builder.build, reached through the companion invoke or copy, and the private constructor reads
 * each builder field once. Comparison, hashing and the text form all cover the six fields in the
 * same order.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.time.Instant

public class JobExecution private constructor(builder: Builder) {
    /**
     * Typed as Long, so execution numbers beyond the Int range are kept as they are.
     */
    public val executionNumber: Long? = builder.executionNumber
    public val forceCanceled: Boolean? = builder.forceCanceled
    public val jobId: String? = builder.jobId
    public val lastUpdatedAt: Instant? = builder.lastUpdatedAt
    public val status: JobExecutionStatus? = builder.status
    public val thingArn: String? = builder.thingArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): JobExecution = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("JobExecution(")
        append("executionNumber=$executionNumber,")
        append("forceCanceled=$forceCanceled,")
        append("jobId=$jobId,")
        append("lastUpdatedAt=$lastUpdatedAt,")
        append("status=$status,")
        append("thingArn=$thingArn)")
    }

    override fun hashCode(): kotlin.Int {
        // A Long hashes as the XOR of its low and high 32-bit halves. With executionNumber 1 and
        // every other field null, the result is 1 * 31^5 = 28629151.
        var result = executionNumber?.hashCode() ?: 0
        result = 31 * result + (forceCanceled?.hashCode() ?: 0)
        result = 31 * result + (jobId?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedAt?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (thingArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // A null other is rejected before the cast below, and objects of a different class never
        // match, even with equal field values.
        if (other == null || this::class != other::class) return false

        other as JobExecution

        if (executionNumber != other.executionNumber) return false
        if (forceCanceled != other.forceCanceled) return false
        if (jobId != other.jobId) return false
        if (lastUpdatedAt != other.lastUpdatedAt) return false
        if (status != other.status) return false
        if (thingArn != other.thingArn) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): JobExecution = Builder(this).apply(block).build()

    public class Builder {
        public var executionNumber: Long? = null
        public var forceCanceled: Boolean? = null
        public var jobId: String? = null
        public var lastUpdatedAt: Instant? = null
        public var status: JobExecutionStatus? = null
        public var thingArn: String? = null

        public constructor()

        // Copy constructor behind copy, so fields the block leaves alone keep this execution's
        // values.
        @PublishedApi
        internal constructor(x: JobExecution) : this() {
            this.executionNumber = x.executionNumber
            this.forceCanceled = x.forceCanceled
            this.jobId = x.jobId
            this.lastUpdatedAt = x.lastUpdatedAt
            this.status = x.status
            this.thingArn = x.thingArn
        }

        @PublishedApi
        internal fun build(): JobExecution = JobExecution(this)
    }
}
