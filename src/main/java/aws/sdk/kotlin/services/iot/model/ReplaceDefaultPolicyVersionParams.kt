/*
 * Immutable holder for one optional PolicyTemplateName, built by invoke or copy through the nested
 * Builder, whose build hands itself to the private constructor. Equality, hashing and toString all
 * rest on that single field. Two instances are equal and hash alike when they hold the same
 * template name or when both hold none.
 */
package aws.sdk.kotlin.services.iot.model

public class ReplaceDefaultPolicyVersionParams private constructor(builder: Builder) {
    public val templateName: PolicyTemplateName? = builder.templateName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ReplaceDefaultPolicyVersionParams = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ReplaceDefaultPolicyVersionParams(")
        append("templateName=$templateName)")
    }

    override fun hashCode(): kotlin.Int {
        // With one field, the hash is just that field's hash, or 0 when it is null.
        var result = templateName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ReplaceDefaultPolicyVersionParams

        if (templateName != other.templateName) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ReplaceDefaultPolicyVersionParams = Builder(this).apply(block).build()

    public class Builder {
        public var templateName: PolicyTemplateName? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ReplaceDefaultPolicyVersionParams) : this() {
            this.templateName = x.templateName
        }

        @PublishedApi
        internal fun build(): ReplaceDefaultPolicyVersionParams = ReplaceDefaultPolicyVersionParams(this)
    }
}
