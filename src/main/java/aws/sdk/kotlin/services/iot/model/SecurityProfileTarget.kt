/*
 * Wraps a single optional arn string in an immutable value, created through a Builder lambda and
 * compared, hashed and printed by that one field.
 */
package aws.sdk.kotlin.services.iot.model

public class SecurityProfileTarget private constructor(builder: Builder) {
    public val arn: String? = builder.arn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SecurityProfileTarget = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SecurityProfileTarget(")
        // Prints as SecurityProfileTarget(arn=null) when arn was never set.
        append("arn=$arn)")
    }

    override fun hashCode(): kotlin.Int {
        // The hash is arn's own hash, or 0 when it is null, so two instances with equal arn
        // strings land in the same bucket.
        var result = arn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SecurityProfileTarget

        if (arn != other.arn) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): SecurityProfileTarget = Builder(this).apply(block).build()

    public class Builder {
        public var arn: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: SecurityProfileTarget) : this() {
            this.arn = x.arn
        }

        @PublishedApi
        internal fun build(): SecurityProfileTarget = SecurityProfileTarget(this)
    }
}
