/*
 * Pairs an optional policy ARN and name in an immutable value built through a Builder; equality
 * and hashing compare both strings, and copy starts from the current pair.
 */
package aws.sdk.kotlin.services.iot.model

public class Policy private constructor(builder: Builder) {
    public val policyArn: String? = builder.policyArn
    public val policyName: String? = builder.policyName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Policy = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Policy(")
        append("policyArn=$policyArn,")
        append("policyName=$policyName)")
    }

    override fun hashCode(): kotlin.Int {
        // With policyArn hash a and policyName null, the result is 31*a+0 = 31a.
        var result = policyArn?.hashCode() ?: 0
        result = 31 * result + (policyName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Policy

        // Both the ARN and the name must match; a matching name with a different ARN is unequal.
        if (policyArn != other.policyArn) return false
        if (policyName != other.policyName) return false

        return true
    }

    /**
     * The copy keeps any field the block leaves untouched.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): Policy = Builder(this).apply(block).build()

    public class Builder {
        public var policyArn: String? = null
        public var policyName: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: Policy) : this() {
            this.policyArn = x.policyArn
            this.policyName = x.policyName
        }

        @PublishedApi
        internal fun build(): Policy = Policy(this)
    }
}
