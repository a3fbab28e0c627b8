/*
 * Immutable page of violation events: a nullable list of ViolationEvent and a nullable next-page
 * token. It is built only through a Builder filled by a lambda in the companion invoke or copy,
 * whose build call snapshots the fields through the private constructor.
 */
package aws.sdk.kotlin.services.iot.model

public class ListViolationEventsResponse private constructor(builder: Builder) {
    public val violationEvents: List<ViolationEvent>? = builder.violationEvents
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListViolationEventsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListViolationEventsResponse(")
        append("violationEvents=$violationEvents,")
        append("nextToken=$nextToken)")
    }

    override fun hashCode(): kotlin.Int {
        var result = violationEvents?.hashCode() ?: 0
        // The list is hashed first and the token second, so a list hash of 3 with a null token
        // gives 31 * 3 = 93.
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListViolationEventsResponse

        // Both fields must match under ==, so a page with the same events but a different token is
        // unequal.
        if (violationEvents != other.violationEvents) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListViolationEventsResponse = Builder(this).apply(block).build()

    public class Builder {
        public var violationEvents: List<ViolationEvent>? = null
        public var nextToken: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ListViolationEventsResponse) : this() {
            this.violationEvents = x.violationEvents
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListViolationEventsResponse = ListViolationEventsResponse(this)
    }
}
