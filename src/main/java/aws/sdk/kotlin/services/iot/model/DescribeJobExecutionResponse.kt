/*
 * Holds the single optional JobExecution returned when a job execution is described. Builder,
 * invoke and copy follow the usual build path. equals, hashCode and toString all defer to that
 * JobExecution's own methods.
 */
package aws.sdk.kotlin.services.iot.model

public class DescribeJobExecutionResponse private constructor(builder: Builder) {
    public val execution: JobExecution? = builder.execution

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeJobExecutionResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeJobExecutionResponse(")
        append("execution=$execution)")
    }

    override fun hashCode(): kotlin.Int {
        // An absent execution hashes to 0, so it collides with any execution whose own hash is 0;
        // equals still tells the two apart.
        var result = execution?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeJobExecutionResponse

        if (execution != other.execution) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeJobExecutionResponse = Builder(this).apply(block).build()

    public class Builder {
        public var execution: JobExecution? = null

        public constructor()

        @PublishedApi
        internal constructor(x: DescribeJobExecutionResponse) : this() {
            // The copy receives the same JobExecution reference.
            this.execution = x.execution
        }

        @PublishedApi
        internal fun build(): DescribeJobExecutionResponse = DescribeJobExecutionResponse(this)
    }
}
