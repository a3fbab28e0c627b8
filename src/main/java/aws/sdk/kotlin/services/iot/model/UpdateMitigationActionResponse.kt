/*
 * Returns the ARN and id of an updated mitigation action as two nullable strings, built through
 * Builder by invoke or copy.
 */
package aws.sdk.kotlin.services.iot.model

public class UpdateMitigationActionResponse private constructor(builder: Builder) {
    public val actionArn: String? = builder.actionArn
    public val actionId: String? = builder.actionId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateMitigationActionResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateMitigationActionResponse(")
        append("actionArn=$actionArn,")
        append("actionId=$actionId)")
    }

    /**
     * Computes 31*h(actionArn) + h(actionId), with 0 standing for null. For example, both null
     * gives 0, and only actionId set gives its hash.
     */
    override fun hashCode(): kotlin.Int {
        var result = actionArn?.hashCode() ?: 0
        result = 31 * result + (actionId?.hashCode() ?: 0)
        return result
    }

    /**
     * Two responses are equal only when both the ARN and the id match, nulls included.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateMitigationActionResponse

        if (actionArn != other.actionArn) return false
        if (actionId != other.actionId) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateMitigationActionResponse = Builder(this).apply(block).build()

    public class Builder {
        public var actionArn: String? = null
        public var actionId: String? = null

        public constructor()

        // Seeds a Builder from an existing response, so copy alters only the fields its block
        // sets.
        @PublishedApi
        internal constructor(x: UpdateMitigationActionResponse) : this() {
            this.actionArn = x.actionArn
            this.actionId = x.actionId
        }

        @PublishedApi
        internal fun build(): UpdateMitigationActionResponse = UpdateMitigationActionResponse(this)
    }
}
