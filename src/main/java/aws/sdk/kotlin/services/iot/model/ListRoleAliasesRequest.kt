package aws.sdk.kotlin.services.iot.model

/**
 * Request for one page of role aliases. Fields left untouched keep the builder defaults: false for
 * ascendingOrder and null for the rest.
 */
public class ListRoleAliasesRequest private constructor(builder: Builder) {
    /**
     *  Return the list of role aliases in ascending alphabetical order.
     */
    public val ascendingOrder: kotlin.Boolean = builder.ascendingOrder

    /**
     *  A marker used to get the next set of results.
     */
    public val marker: kotlin.String? = builder.marker

    /**
     *  The maximum number of results to return at one time.
     */
    public val pageSize: kotlin.Int? = builder.pageSize

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListRoleAliasesRequest = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("ListRoleAliasesRequest(")
        append("ascendingOrder=$ascendingOrder,")
        append("marker=$marker,")
        append("pageSize=$pageSize")
        append(")")
    }

    public override fun hashCode(): kotlin.Int {
        // ascendingOrder is a non-null Boolean, so it always feeds the hash directly. Unset marker
        // or pageSize adds 31 * result + 0.
        var result = ascendingOrder.hashCode()
        result = 31 * result + (marker?.hashCode() ?: 0)
        result = 31 * result + (pageSize?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListRoleAliasesRequest

        // An unset ascendingOrder and an explicit false compare equal, because the builder
        // defaults it to false.
        if (ascendingOrder != other.ascendingOrder) return false
        if (marker != other.marker) return false
        if (pageSize != other.pageSize) return false

        return true
    }

    /**
     * The block edits a builder pre-filled from this request. An empty block yields an equal but
     * distinct object.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListRoleAliasesRequest = Builder(this).apply(block).build()

    /**
     * The builder is mutable staging for one request. build() reads each field once, so later
     * changes to the builder don't reach requests already built.
     */
    public class Builder {
        /**
         *  Return the list of role aliases in ascending alphabetical order.
         */
        public var ascendingOrder: kotlin.Boolean = false

        /**
         *  A marker used to get the next set of results.
         */
        public var marker: kotlin.String? = null

        /**
         *  The maximum number of results to return at one time.
         */
        public var pageSize: kotlin.Int? = null

        public constructor()

        @kotlin.PublishedApi
        internal constructor(x: ListRoleAliasesRequest) : this() {
            this.ascendingOrder = x.ascendingOrder
            this.marker = x.marker
            this.pageSize = x.pageSize
        }

        @kotlin.PublishedApi
        internal fun build(): ListRoleAliasesRequest = ListRoleAliasesRequest(this)
    }
}
