/*
 * Holds an immutable result made of an optional list of ManagedJobTemplateSummary values and an
 * optional string. It is created only through a Builder filled in the block given to the companion
 * invoke or to copy, after which build calls the private constructor. Both properties are used in
 * equals, hashCode and toString.
 */
package aws.sdk.kotlin.services.iot.model

public class ListManagedJobTemplatesResponse private constructor(builder: Builder) {
    /**
     * Taken from the Builder when the instance is built; later Builder changes do not reach it,
     * though the list object is shared.
     */
    public val managedJobTemplates: List<ManagedJobTemplateSummary>? = builder.managedJobTemplates
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListManagedJobTemplatesResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListManagedJobTemplatesResponse(")
        append("managedJobTemplates=$managedJobTemplates,")
        append("nextToken=$nextToken)")
    }

    override fun hashCode(): kotlin.Int {
        // A null list counts as 0, so with nextToken null as well the hash is 0.
        var result = managedJobTemplates?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The cast below is reached only after the class check, so it cannot fail.
        if (other == null || this::class != other::class) return false

        other as ListManagedJobTemplatesResponse

        if (managedJobTemplates != other.managedJobTemplates) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Builder(this) starts from the current values, so the block overrides only what it assigns.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListManagedJobTemplatesResponse = Builder(this).apply(block).build()

    public class Builder {
        public var managedJobTemplates: List<ManagedJobTemplateSummary>? = null
        public var nextToken: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ListManagedJobTemplatesResponse) : this() {
            this.managedJobTemplates = x.managedJobTemplates
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListManagedJobTemplatesResponse = ListManagedJobTemplatesResponse(this)
    }
}
