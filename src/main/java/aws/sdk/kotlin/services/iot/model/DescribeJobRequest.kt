/*
 * Wraps the optional jobId of a describe-job call as an immutable value built through Builder.
 * Equality, hashing and printing are based on jobId alone.
 */
package aws.sdk.kotlin.services.iot.model

public class DescribeJobRequest private constructor(builder: Builder) {
    public val jobId: String? = builder.jobId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeJobRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeJobRequest(")
        append("jobId=$jobId)")
    }

    override fun hashCode(): kotlin.Int {
        // Equal job IDs give equal hashes, which matches equals; a null jobId contributes 0.
        var result = jobId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeJobRequest

        if (jobId != other.jobId) return false

        return true
    }

    /**
     * Because jobId is the only field, copy { jobId = "x" } keeps nothing from the original and
     * behaves like building a new request.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeJobRequest = Builder(this).apply(block).build()

    public class Builder {
        public var jobId: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: DescribeJobRequest) : this() {
            this.jobId = x.jobId
        }

        @PublishedApi
        internal fun build(): DescribeJobRequest = DescribeJobRequest(this)
    }
}
