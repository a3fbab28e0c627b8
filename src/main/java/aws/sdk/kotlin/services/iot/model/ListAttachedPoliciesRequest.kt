/*
 * Carries the inputs of a list-attached-policies call: a paging marker, an optional page size, a
 * target string and a non-null recursive flag. The flag defaults to false in Builder, so a request
 * built without setting it is non-recursive rather than unset, and the flag always takes part in
 * equals and hashCode. Instances come only from Builder through invoke or copy.
 */
package aws.sdk.kotlin.services.iot.model

public class ListAttachedPoliciesRequest private constructor(builder: Builder) {
    public val marker: String? = builder.marker
    public val pageSize: Int? = builder.pageSize
    /**
     * Non-null, unlike the other fields; it takes the builder's default of false when never
     * assigned.
     */
    public val recursive: Boolean = builder.recursive
    public val target: String? = builder.target

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListAttachedPoliciesRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListAttachedPoliciesRequest(")
        append("marker=$marker,")
        append("pageSize=$pageSize,")
        append("recursive=$recursive,")
        append("target=$target)")
    }

    override fun hashCode(): kotlin.Int {
        // With everything unset the steps give 0, 0, then 31*0+1237=1237 from false.hashCode(),
        // then 31*1237=38347, so an empty request hashes to 38347; true contributes 1231 instead.
        var result = marker?.hashCode() ?: 0
        result = 31 * result + (pageSize?.hashCode() ?: 0)
        result = 31 * result + recursive.hashCode()
        result = 31 * result + (target?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListAttachedPoliciesRequest

        if (marker != other.marker) return false
        if (pageSize != other.pageSize) return false
        if (recursive != other.recursive) return false
        if (target != other.target) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListAttachedPoliciesRequest = Builder(this).apply(block).build()

    public class Builder {
        public var marker: String? = null
        public var pageSize: Int? = null
        public var recursive: Boolean = false
        public var target: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ListAttachedPoliciesRequest) : this() {
            this.marker = x.marker
            this.pageSize = x.pageSize
            this.recursive = x.recursive
            this.target = x.target
        }

        @PublishedApi
        internal fun build(): ListAttachedPoliciesRequest = ListAttachedPoliciesRequest(this)
    }
}
