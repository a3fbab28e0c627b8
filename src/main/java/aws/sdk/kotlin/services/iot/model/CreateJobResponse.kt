/*
 * Immutable result value with an optional description, jobArn and jobId. It is built through a
 * Builder, either fresh in invoke or seeded from an existing instance in copy. All three fields
 * feed equals, hashCode and toString in the same order.
 */
package aws.sdk.kotlin.services.iot.model

public class CreateJobResponse private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val jobArn: String? = builder.jobArn
    public val jobId: String? = builder.jobId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateJobResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateJobResponse(")
        append("description=$description,")
        append("jobArn=$jobArn,")
        append("jobId=$jobId)")
    }

    override fun hashCode(): kotlin.Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (jobArn?.hashCode() ?: 0)
        // Example: a description hash of 1, a jobArn hash of 2 and a null jobId give (31*1 + 2)*31
        // + 0 = 1023.
        result = 31 * result + (jobId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateJobResponse

        if (description != other.description) return false
        // Fields are compared in declaration order, and the first difference ends the check with
        // false.
        if (jobArn != other.jobArn) return false
        if (jobId != other.jobId) return false

        return true
    }

    /**
     * With no block, the result equals this instance but is a separate object.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): CreateJobResponse = Builder(this).apply(block).build()

    public class Builder {
        public var description: String? = null
        public var jobArn: String? = null
        public var jobId: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: CreateJobResponse) : this() {
            this.description = x.description
            this.jobArn = x.jobArn
            this.jobId = x.jobId
        }

        @PublishedApi
        internal fun build(): CreateJobResponse = CreateJobResponse(this)
    }
}
