/*
 * Holds an immutable result made of an optional marker string and an optional list of role alias
 * strings, created only through the nested Builder. The companion invoke and copy each apply a
 * block to a Builder and then call build, which passes the Builder to the private constructor.
 * Both fields count in equality, hashing and toString.
 */
package aws.sdk.kotlin.services.iot.model

public class ListRoleAliasesResponse private constructor(builder: Builder) {
    /**
     *  A marker used to get the next set of results.
     */
    public val nextMarker: kotlin.String? = builder.nextMarker

    /**
     *  The role aliases.
     */
    public val roleAliases: List<kotlin.String>? = builder.roleAliases

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListRoleAliasesResponse = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("ListRoleAliasesResponse(")
        append("nextMarker=$nextMarker,")
        append("roleAliases=$roleAliases")
        append(")")
    }

    public override fun hashCode(): kotlin.Int {
        // With a nextMarker hash of 2 and roleAliases null, the result is 31 * 2 + 0 = 62.
        var result = nextMarker?.hashCode() ?: 0
        result = 31 * result + (roleAliases?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes means an object of any other class is never equal, even with
        // matching fields.
        if (other == null || this::class != other::class) return false

        other as ListRoleAliasesResponse

        if (nextMarker != other.nextMarker) return false
        if (roleAliases != other.roleAliases) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListRoleAliasesResponse = Builder(this).apply(block).build()

    public class Builder {
        /**
         *  A marker used to get the next set of results.
         */
        public var nextMarker: kotlin.String? = null

        /**
         *  The role aliases.
         */
        public var roleAliases: List<kotlin.String>? = null

        public constructor()

        @kotlin.PublishedApi
        internal constructor(x: ListRoleAliasesResponse) : this() {
            // Copies references only, so a built copy shares the same roleAliases list object.
            this.nextMarker = x.nextMarker
            this.roleAliases = x.roleAliases
        }

        // PublishedApi lets the public inline invoke, which is inlined into callers' code, still
        // call this internal function.
        @kotlin.PublishedApi
        internal fun build(): ListRoleAliasesResponse = ListRoleAliasesResponse(this)
    }
}
