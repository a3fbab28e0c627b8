/*
 * Immutable result holding a nullable next-page token and a nullable list of thing names as
 * strings. It is created via the companion invoke or copy, both of which run a lambda on a Builder
 * before build passes it to the private constructor.
 */
package aws.sdk.kotlin.services.iot.model

public class ListPrincipalThingsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val things: List<String>? = builder.things

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListPrincipalThingsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListPrincipalThingsResponse(")
        append("nextToken=$nextToken,")
        append("things=$things)")
    }

    override fun hashCode(): kotlin.Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (things?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Equality needs the exact same runtime class, then compares both fields with ==. So two
        // null lists match, and non-null lists must hold equal names in the same order.
        if (other == null || this::class != other::class) return false

        other as ListPrincipalThingsResponse

        if (nextToken != other.nextToken) return false
        if (things != other.things) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListPrincipalThingsResponse = Builder(this).apply(block).build()

    public class Builder {
        public var nextToken: String? = null
        public var things: List<String>? = null

        public constructor()

        // Seeding from an existing response makes copy start from the current values, so copy with
        // an empty block gives an equal but distinct instance.
        @PublishedApi
        internal constructor(x: ListPrincipalThingsResponse) : this() {
            this.nextToken = x.nextToken
            this.things = x.things
        }

        @PublishedApi
        internal fun build(): ListPrincipalThingsResponse = ListPrincipalThingsResponse(this)
    }
}
