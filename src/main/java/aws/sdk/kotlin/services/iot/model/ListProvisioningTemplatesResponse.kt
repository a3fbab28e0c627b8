/*
 * Holds an immutable pair of an optional token string and an optional list of template summaries,
 * created only through the nested Builder. The companion invoke and copy both run a block on a
 * Builder and then call build, which hands the Builder to the private constructor to read each
 * field once. Both fields take part in equality, hashing and toString.
 */
package aws.sdk.kotlin.services.iot.model

public class ListProvisioningTemplatesResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     *  A list of fleet provisioning template summaries.
     */
    public val templates: List<ProvisioningTemplateSummary>? = builder.templates

    public companion object {
        /**
         * Starts from a fresh Builder, so any field the block leaves unset stays null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListProvisioningTemplatesResponse = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("ListProvisioningTemplatesResponse(")
        append("nextToken=$nextToken,")
        append("templates=$templates")
        append(")")
    }

    public override fun hashCode(): kotlin.Int {
        // A null field contributes 0; with nextToken null and a templates hash of 7, the result is
        // 31 * 0 + 7 = 7.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (templates?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListProvisioningTemplatesResponse

        if (nextToken != other.nextToken) return false
        if (templates != other.templates) return false

        return true
    }

    /**
     * The Builder starts from this object's values, and the same list reference is carried over,
     * so only what the block reassigns changes.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListProvisioningTemplatesResponse = Builder(this).apply(block).build()

    public class Builder {
        public var nextToken: kotlin.String? = null

        /**
         *  A list of fleet provisioning template summaries.
         */
        public var templates: List<ProvisioningTemplateSummary>? = null

        public constructor()

        @kotlin.PublishedApi
        internal constructor(x: ListProvisioningTemplatesResponse) : this() {
            this.nextToken = x.nextToken
            this.templates = x.templates
        }

        @kotlin.PublishedApi
        internal fun build(): ListProvisioningTemplatesResponse = ListProvisioningTemplatesResponse(this)
    }
}
