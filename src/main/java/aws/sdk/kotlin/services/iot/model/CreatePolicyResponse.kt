/*
 * Carries four optional strings about a created policy: its ARN, document, name and version id.
 * They are immutable properties set once from a Builder. Instances come from the companion invoke
 * or from copy, and both run a configuration block on a Builder before build. equals, hashCode and
 * toString each walk the same four fields in the same order.
 */
package aws.sdk.kotlin.services.iot.model

public class CreatePolicyResponse private constructor(builder: Builder) {
    public val policyArn: String? = builder.policyArn
    public val policyDocument: String? = builder.policyDocument
    public val policyName: String? = builder.policyName
    public val policyVersionId: String? = builder.policyVersionId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreatePolicyResponse = Builder().apply(block).build()
    }

    /**
     * Prints every field, including the full policyDocument text, and shows a null field as the
     * word null.
     */
    override fun toString(): kotlin.String = buildString {
        append("CreatePolicyResponse(")
        append("policyArn=$policyArn,")
        append("policyDocument=$policyDocument,")
        append("policyName=$policyName,")
        append("policyVersionId=$policyVersionId)")
    }

    /**
     * Folds the four hashes with multiplier 31 and treats null as 0. For example, with only
     * policyName set to hash n, the result is ((0*31+0)*31+n)*31+0 = 31n, so the position of a
     * field changes the value.
     */
    override fun hashCode(): kotlin.Int {
        var result = policyArn?.hashCode() ?: 0
        result = 31 * result + (policyDocument?.hashCode() ?: 0)
        result = 31 * result + (policyName?.hashCode() ?: 0)
        result = 31 * result + (policyVersionId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreatePolicyResponse

        if (policyArn != other.policyArn) return false
        if (policyDocument != other.policyDocument) return false
        if (policyName != other.policyName) return false
        if (policyVersionId != other.policyVersionId) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): CreatePolicyResponse = Builder(this).apply(block).build()

    public class Builder {
        public var policyArn: String? = null
        public var policyDocument: String? = null
        public var policyName: String? = null
        public var policyVersionId: String? = null

        public constructor()

        // Takes each field from an existing instance, so a copy keeps the old values of any field
        // its block leaves unset.
        @PublishedApi
        internal constructor(x: CreatePolicyResponse) : this() {
            this.policyArn = x.policyArn
            this.policyDocument = x.policyDocument
            this.policyName = x.policyName
            this.policyVersionId = x.policyVersionId
        }

        @PublishedApi
        internal fun build(): CreatePolicyResponse = CreatePolicyResponse(this)
    }
}
