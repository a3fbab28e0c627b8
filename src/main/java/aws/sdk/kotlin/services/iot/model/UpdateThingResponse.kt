/*
 * Represents an empty reply to a thing update: it has no fields, but keeps the usual invoke, copy
 * and Builder.
 */
package aws.sdk.kotlin.services.iot.model

public class UpdateThingResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateThingResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateThingResponse(")
        append(")")
    }

    /**
     * A constant 0 keeps hashCode consistent with equals, under which all instances are equal.
     */
    override fun hashCode(): kotlin.Int {
        return 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateThingResponse


        // Reached once the exact class matches; with no fields, there is nothing left to compare.
        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateThingResponse = Builder(this).apply(block).build()

    public class Builder {

        public constructor()

        @PublishedApi
        internal constructor(x: UpdateThingResponse) : this() {
        }

        @PublishedApi
        internal fun build(): UpdateThingResponse = UpdateThingResponse(this)
    }
}
