/*
 * Holds an optional policy name and an optional target in read-only properties, created by invoke
 * or copy through a Builder; nothing here requires either field to be set.
 */
package aws.sdk.kotlin.services.iot.model

public class AttachPolicyRequest private constructor(builder: Builder) {
    public val policyName: String? = builder.policyName
    public val target: String? = builder.target

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AttachPolicyRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AttachPolicyRequest(")
        append("policyName=$policyName,")
        append("target=$target)")
    }

    override fun hashCode(): kotlin.Int {
        var result = policyName?.hashCode() ?: 0
        result = 31 * result + (target?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires an exact class match; after that, policyName and target must each be equal or both
     * be null.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AttachPolicyRequest

        if (policyName != other.policyName) return false
        if (target != other.target) return false

        return true
    }

    /**
     * For example, req.copy { target = "other" } gives a request with the same policyName and the
     * new target, and req itself is unchanged.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): AttachPolicyRequest = Builder(this).apply(block).build()

    public class Builder {
        // Builder fields start as null, so any field the block never sets is null in the built
        // request.
        public var policyName: String? = null
        public var target: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: AttachPolicyRequest) : this() {
            this.policyName = x.policyName
            this.target = x.target
        }

        @PublishedApi
        internal fun build(): AttachPolicyRequest = AttachPolicyRequest(this)
    }
}
