/*
 * Holds a described job together with its document source string, both optional. Builder collects
 * the values, build fixes them through the private constructor, and copy starts from this
 * instance's values. equals, hashCode and toString cover documentSource first, then job.
 */
package aws.sdk.kotlin.services.iot.model

public class DescribeJobResponse private constructor(builder: Builder) {
    public val documentSource: String? = builder.documentSource
    public val job: Job? = builder.job

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeJobResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeJobResponse(")
        append("documentSource=$documentSource,")
        append("job=$job)")
    }

    override fun hashCode(): kotlin.Int {
        var result = documentSource?.hashCode() ?: 0
        // Example: with documentSource = "a" and job null, the result is 97 * 31 + 0 = 3007.
        result = 31 * result + (job?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeJobResponse

        if (documentSource != other.documentSource) return false
        // Job's own equals decides whether the two jobs are equal.
        if (job != other.job) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeJobResponse = Builder(this).apply(block).build()

    public class Builder {
        public var documentSource: String? = null
        public var job: Job? = null

        public constructor()

        @PublishedApi
        internal constructor(x: DescribeJobResponse) : this() {
            // Both references carry over, so a copy that sets only job keeps the original
            // documentSource.
            this.documentSource = x.documentSource
            this.job = x.job
        }

        @PublishedApi
        internal fun build(): DescribeJobResponse = DescribeJobResponse(this)
    }
}
