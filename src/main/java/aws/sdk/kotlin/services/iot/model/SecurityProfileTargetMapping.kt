/*
 * Pairs an optional SecurityProfileIdentifier with an optional SecurityProfileTarget in an
 * immutable value built through a Builder. Its equals, hashCode and toString delegate to those two
 * nested values, so two mappings match when both nested objects match field by field.
 */
package aws.sdk.kotlin.services.iot.model

public class SecurityProfileTargetMapping private constructor(builder: Builder) {
    public val securityProfileIdentifier: SecurityProfileIdentifier? = builder.securityProfileIdentifier
    public val target: SecurityProfileTarget? = builder.target

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SecurityProfileTargetMapping = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SecurityProfileTargetMapping(")
        // Nested objects print through their own toString, giving for example
        // SecurityProfileTargetMapping(securityProfileIdentifier=SecurityProfileIdentifier(name=a,arn=null),target=null).
        append("securityProfileIdentifier=$securityProfileIdentifier,")
        append("target=$target)")
    }

    override fun hashCode(): kotlin.Int {
        var result = securityProfileIdentifier?.hashCode() ?: 0
        result = 31 * result + (target?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SecurityProfileTargetMapping

        // Comparison is structural through the nested equals, not by reference, and a mapping
        // whose identifier is null differs from one holding an identifier with both fields null.
        if (securityProfileIdentifier != other.securityProfileIdentifier) return false
        if (target != other.target) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): SecurityProfileTargetMapping = Builder(this).apply(block).build()

    public class Builder {
        public var securityProfileIdentifier: SecurityProfileIdentifier? = null
        public var target: SecurityProfileTarget? = null

        public constructor()

        @PublishedApi
        internal constructor(x: SecurityProfileTargetMapping) : this() {
            // The copy and the original share the same nested instances, and those expose only
            // vals, so neither can change them through the other.
            this.securityProfileIdentifier = x.securityProfileIdentifier
            this.target = x.target
        }

        @PublishedApi
        internal fun build(): SecurityProfileTargetMapping = SecurityProfileTargetMapping(this)
    }
}
