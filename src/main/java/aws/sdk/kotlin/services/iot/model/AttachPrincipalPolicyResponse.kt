/*
 * Has no fields: every instance prints the same text, hashes to 0 and equals every other instance
 * of this class, and both copy and invoke simply return another such instance.
 */
package aws.sdk.kotlin.services.iot.model

public class AttachPrincipalPolicyResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AttachPrincipalPolicyResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AttachPrincipalPolicyResponse(")
        append(")")
    }

    /**
     * The constant 0 agrees with equals, which returns true for any two instances of this class.
     */
    override fun hashCode(): kotlin.Int = 0

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AttachPrincipalPolicyResponse

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): AttachPrincipalPolicyResponse = Builder(this).apply(block).build()

    public class Builder {
        public constructor()

        @PublishedApi
        internal constructor(x: AttachPrincipalPolicyResponse) : this()

        @PublishedApi
        internal fun build(): AttachPrincipalPolicyResponse = AttachPrincipalPolicyResponse(this)
    }
}
