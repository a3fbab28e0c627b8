/*
 * Names one version of a policy by an optional policy name and version id, as an immutable value
 * built through a Builder; equality and hashing need both strings to match, so the same version id
 * under another policy name counts as a different identifier.
 */
package aws.sdk.kotlin.services.iot.model

public class PolicyVersionIdentifier private constructor(builder: Builder) {
    public val policyName: String? = builder.policyName
    public val policyVersionId: String? = builder.policyVersionId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PolicyVersionIdentifier = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("PolicyVersionIdentifier(")
        append("policyName=$policyName,")
        append("policyVersionId=$policyVersionId)")
    }

    override fun hashCode(): kotlin.Int {
        // With policyName null and a version id hash of v, the result is 31*0+v = v.
        var result = policyName?.hashCode() ?: 0
        result = 31 * result + (policyVersionId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The exact runtime class must match before either field is compared.
        if (other == null || this::class != other::class) return false

        other as PolicyVersionIdentifier

        if (policyName != other.policyName) return false
        if (policyVersionId != other.policyVersionId) return false

        return true
    }

    /**
     * The block starts from the current name and id, so setting only policyVersionId keeps the
     * name.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): PolicyVersionIdentifier = Builder(this).apply(block).build()

    public class Builder {
        public var policyName: String? = null
        public var policyVersionId: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: PolicyVersionIdentifier) : this() {
            this.policyName = x.policyName
            this.policyVersionId = x.policyVersionId
        }

        @PublishedApi
        internal fun build(): PolicyVersionIdentifier = PolicyVersionIdentifier(this)
    }
}
