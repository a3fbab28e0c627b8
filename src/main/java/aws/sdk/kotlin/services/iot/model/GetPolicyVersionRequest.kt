/*
 * Carries the two inputs of a GetPolicyVersion request, the policy name and the version ID, as an
 * immutable value. Both the companion invoke and copy fill a Builder and call build, which is the
 * only path to the private constructor. The methods equals, hashCode and toString each cover both
 * fields.
 */
package aws.sdk.kotlin.services.iot.model

/**
 * The input for the GetPolicyVersion operation.
 */
public class GetPolicyVersionRequest private constructor(builder: Builder) {
    /**
     * The name of the policy.
     */
    public val policyName: kotlin.String? = builder.policyName

    /**
     * The policy version ID.
     */
    public val policyVersionId: kotlin.String? = builder.policyVersionId

    override fun toString(): String = buildString {
        append("GetPolicyVersionRequest(")
        append("policyName=$policyName,")
        append("policyVersionId=$policyVersionId)")
    }

    /**
     * With policyName hash h and no version ID the result is 31*h, while with only a version ID
     * hash v it is v, so the order of the fields affects the hash.
     */
    override fun hashCode(): Int {
        var result = policyName?.hashCode() ?: 0
        result = 31 * result + (policyVersionId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetPolicyVersionRequest

        if (policyName != other.policyName) return false
        if (policyVersionId != other.policyVersionId) return false

        return true
    }

    /**
     * Fields the block does not assign keep their values, so copy { policyVersionId = ... }
     * changes only the version and keeps the policy name.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetPolicyVersionRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetPolicyVersionRequest = Builder().apply(block).build()
    }

    public class Builder {
        /**
         * The name of the policy.
         */
        public var policyName: kotlin.String? = null

        /**
         * The policy version ID.
         */
        public var policyVersionId: kotlin.String? = null

        public constructor()

        /**
         * This copies both fields, and it is published because the inline copy calls it from
         * callers' code.
         */
        @PublishedApi
        internal constructor(x: GetPolicyVersionRequest) : this() {
            this.policyName = x.policyName
            this.policyVersionId = x.policyVersionId
        }

        @PublishedApi
        internal fun build(): GetPolicyVersionRequest = GetPolicyVersionRequest(this)
    }
}
