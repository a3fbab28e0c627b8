/*
 * Carries one optional job template id in an immutable request made through the nested Builder.
 * The companion invoke and copy both run a block on a Builder before build, and copy starts from
 * this instance's id. Equality, hashing and text form depend only on that id.
 */
package aws.sdk.kotlin.services.iot.model

public class DeleteJobTemplateRequest private constructor(builder: Builder) {
    public val jobTemplateId: String? = builder.jobTemplateId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteJobTemplateRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteJobTemplateRequest(")
        // Closes the parentheses after the only field, giving text such as
        // DeleteJobTemplateRequest(jobTemplateId=null) when the id is unset.
        append("jobTemplateId=$jobTemplateId)")
    }

    override fun hashCode(): kotlin.Int {
        var result = jobTemplateId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteJobTemplateRequest

        if (jobTemplateId != other.jobTemplateId) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteJobTemplateRequest = Builder(this).apply(block).build()

    public class Builder {
        public var jobTemplateId: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: DeleteJobTemplateRequest) : this() {
            this.jobTemplateId = x.jobTemplateId
        }

        @PublishedApi
        internal fun build(): DeleteJobTemplateRequest = DeleteJobTemplateRequest(this)
    }
}
