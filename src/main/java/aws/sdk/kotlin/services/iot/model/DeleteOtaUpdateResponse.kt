/*
 * Empty result type for an OTA update deletion. Because it has no fields, equals is true for any
 * two instances of this class, hashCode is always 0, and toString prints only the class name
 * followed by empty parentheses. Builder has nothing to set, so nothing an invoke or copy block
 * does can change the built value.
 */
package aws.sdk.kotlin.services.iot.model

public class DeleteOtaUpdateResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteOtaUpdateResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteOtaUpdateResponse(")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        return 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteOtaUpdateResponse


        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteOtaUpdateResponse = Builder(this).apply(block).build()

    public class Builder {

        public constructor()

        @PublishedApi
        internal constructor(x: DeleteOtaUpdateResponse) : this() {
        }

        @PublishedApi
        internal fun build(): DeleteOtaUpdateResponse = DeleteOtaUpdateResponse(this)
    }
}
