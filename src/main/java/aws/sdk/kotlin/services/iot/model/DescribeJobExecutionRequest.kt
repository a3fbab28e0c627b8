/*
 * Names one job execution by job ID, thing name and an optional execution number, all nullable, as
 * an immutable value. Builder gathers the values, build passes the Builder to the private
 * constructor, and copy begins from this request's values. Equality, hashing and toString use all
 * three fields in declaration order.
 */
package aws.sdk.kotlin.services.iot.model

public class DescribeJobExecutionRequest private constructor(builder: Builder) {
    /**
     * This is Long? rather than Long, so an unset number stays null. An explicit 0L differs from
     * null in equals, although both contribute 0 to hashCode.
     */
    public val executionNumber: Long? = builder.executionNumber
    public val jobId: String? = builder.jobId
    public val thingName: String? = builder.thingName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeJobExecutionRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeJobExecutionRequest(")
        append("executionNumber=$executionNumber,")
        append("jobId=$jobId,")
        append("thingName=$thingName)")
    }

    override fun hashCode(): kotlin.Int {
        // Long's hashCode XORs the high and low 32 bits, so executionNumber = 5L contributes 5.
        // After that, jobId and thingName each multiply the running total by 31 before adding
        // their own hash.
        var result = executionNumber?.hashCode() ?: 0
        result = 31 * result + (jobId?.hashCode() ?: 0)
        result = 31 * result + (thingName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeJobExecutionRequest

        if (executionNumber != other.executionNumber) return false
        if (jobId != other.jobId) return false
        if (thingName != other.thingName) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeJobExecutionRequest = Builder(this).apply(block).build()

    public class Builder {
        public var executionNumber: Long? = null
        public var jobId: String? = null
        public var thingName: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: DescribeJobExecutionRequest) : this() {
            this.executionNumber = x.executionNumber
            this.jobId = x.jobId
            this.thingName = x.thingName
        }

        @PublishedApi
        internal fun build(): DescribeJobExecutionRequest = DescribeJobExecutionRequest(this)
    }
}
