/*
 * Immutable holder for one nullable list of thing names as strings, produced only through a
 * Builder that the companion invoke or copy fills with a lambda before build calls the private
 * constructor.
 */
package aws.sdk.kotlin.services.iot.model

public class ListThingsInBillingGroupResponse private constructor(builder: Builder) {
    public val things: List<String>? = builder.things

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListThingsInBillingGroupResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListThingsInBillingGroupResponse(")
        append("things=$things)")
    }

    override fun hashCode(): kotlin.Int {
        // The hash is the list's own hash, so a null list gives 0 while an empty list gives 1
        // under the List hash contract, and equals also tells the two apart.
        var result = things?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListThingsInBillingGroupResponse

        if (things != other.things) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListThingsInBillingGroupResponse = Builder(this).apply(block).build()

    public class Builder {
        public var things: List<String>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ListThingsInBillingGroupResponse) : this() {
            this.things = x.things
        }

        @PublishedApi
        internal fun build(): ListThingsInBillingGroupResponse = ListThingsInBillingGroupResponse(this)
    }
}
