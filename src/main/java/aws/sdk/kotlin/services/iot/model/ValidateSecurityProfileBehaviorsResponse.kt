/*
 * Holds one optional valid flag returned after checking security-profile behaviors, and is built
 * only through a Builder. invoke runs a configuration block on a fresh Builder, and copy runs one
 * on a Builder seeded from an existing instance. Both end in build, which hands the Builder to the
 * private constructor; the constructor reads the Builder's value once.
 */
package aws.sdk.kotlin.services.iot.model

public class ValidateSecurityProfileBehaviorsResponse private constructor(builder: Builder) {
    /**
     * Null means the flag was absent, which equals neither true nor false; hashCode maps null to
     * 0.
     */
    public val valid: Boolean? = builder.valid

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ValidateSecurityProfileBehaviorsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ValidateSecurityProfileBehaviorsResponse(")
        append("valid=$valid)")
    }

    override fun hashCode(): kotlin.Int {
        var result = valid?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ValidateSecurityProfileBehaviorsResponse

        if (valid != other.valid) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ValidateSecurityProfileBehaviorsResponse = Builder(this).apply(block).build()

    public class Builder {
        public var valid: Boolean? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ValidateSecurityProfileBehaviorsResponse) : this() {
            this.valid = x.valid
        }

        @PublishedApi
        internal fun build(): ValidateSecurityProfileBehaviorsResponse = ValidateSecurityProfileBehaviorsResponse(this)
    }
}
