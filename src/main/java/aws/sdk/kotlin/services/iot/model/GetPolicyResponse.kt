/*
 * Holds the result of a get-policy call as an immutable value: seven nullable fields are read once
 * from a Builder when the private constructor runs. New instances come from two places. The
 * companion invoke applies a block to a fresh Builder. The copy method seeds a Builder with an
 * existing instance's values before applying the block. Both paths end in build. The methods
 * equals, hashCode and toString each cover all seven fields in the same order, so responses with
 * equal fields are equal and hash alike.
 */
package aws.sdk.kotlin.services.iot.model

/**
 * The private constructor forces creation through the Builder, and each property takes the
 * builder's value once, so assigning to that Builder afterwards does not alter this instance.
 */
public class GetPolicyResponse private constructor(builder: Builder) {
    public val creationDate: aws.smithy.kotlin.runtime.time.Instant? = builder.creationDate
    public val defaultVersionId: kotlin.String? = builder.defaultVersionId
    public val generationId: kotlin.String? = builder.generationId
    public val lastModifiedDate: aws.smithy.kotlin.runtime.time.Instant? = builder.lastModifiedDate
    public val policyArn: kotlin.String? = builder.policyArn
    public val policyDocument: kotlin.String? = builder.policyDocument
    public val policyName: kotlin.String? = builder.policyName

    /**
     * Prints every field, including the full policy document text, and a field left unset prints
     * as null.
     */
    override fun toString(): String = buildString {
        append("GetPolicyResponse(")
        append("creationDate=$creationDate,")
        append("defaultVersionId=$defaultVersionId,")
        append("generationId=$generationId,")
        append("lastModifiedDate=$lastModifiedDate,")
        append("policyArn=$policyArn,")
        append("policyDocument=$policyDocument,")
        append("policyName=$policyName)")
    }

    /**
     * Each field is folded in with the 31 multiplier and a null field adds 0, so a response with
     * every field null hashes to 0, and one with only policyName set hashes to policyName's own
     * hash.
     */
    override fun hashCode(): Int {
        var result = creationDate?.hashCode() ?: 0
        result = 31 * result + (defaultVersionId?.hashCode() ?: 0)
        result = 31 * result + (generationId?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedDate?.hashCode() ?: 0)
        result = 31 * result + (policyArn?.hashCode() ?: 0)
        result = 31 * result + (policyDocument?.hashCode() ?: 0)
        result = 31 * result + (policyName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison keeps equality symmetric, and it guarantees that the cast below
        // cannot fail.
        if (other == null || this::class != other::class) return false

        other as GetPolicyResponse

        if (creationDate != other.creationDate) return false
        if (defaultVersionId != other.defaultVersionId) return false
        if (generationId != other.generationId) return false
        if (lastModifiedDate != other.lastModifiedDate) return false
        if (policyArn != other.policyArn) return false
        if (policyDocument != other.policyDocument) return false
        if (policyName != other.policyName) return false

        return true
    }

    /**
     * The Builder starts with this instance's values, so fields the block leaves alone are kept,
     * and the default empty block yields an equal but separate instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetPolicyResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetPolicyResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var creationDate: aws.smithy.kotlin.runtime.time.Instant? = null

        public var defaultVersionId: kotlin.String? = null

        public var generationId: kotlin.String? = null

        public var lastModifiedDate: aws.smithy.kotlin.runtime.time.Instant? = null

        public var policyArn: kotlin.String? = null

        public var policyDocument: kotlin.String? = null

        public var policyName: kotlin.String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: GetPolicyResponse) : this() {
            this.creationDate = x.creationDate
            this.defaultVersionId = x.defaultVersionId
            this.generationId = x.generationId
            this.lastModifiedDate = x.lastModifiedDate
            this.policyArn = x.policyArn
            this.policyDocument = x.policyDocument
            this.policyName = x.policyName
        }

        @PublishedApi
        internal fun build(): GetPolicyResponse = GetPolicyResponse(this)
    }
}
