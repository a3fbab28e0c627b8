/*
 * Holds two optional lists, files and protocols, as read-only values. The constructor is private,
 * so instances can only be built through the nested Builder. The companion invoke and copy both
 * fill a Builder and then call build, which takes the builder's current fields.
 */
package aws.sdk.kotlin.services.iot.model

public class CreateOtaUpdateRequest private constructor(builder: Builder) {
    public val files: List<OtaUpdateFile>? = builder.files
    public val protocols: List<Protocol>? = builder.protocols

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateOtaUpdateRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateOtaUpdateRequest(")
        append("files=$files,")
        append("protocols=$protocols)")
    }

    /**
     * Null lists count as 0, so with files null and protocols hashing to h the result is 31*0 + h
     * = h.
     */
    override fun hashCode(): kotlin.Int {
        var result = files?.hashCode() ?: 0
        result = 31 * result + (protocols?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateOtaUpdateRequest

        if (files != other.files) return false
        if (protocols != other.protocols) return false

        return true
    }

    /**
     * Seeds a Builder with this instance's values, so the block only changes what differs. The
     * lists are handed over by reference, not duplicated.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): CreateOtaUpdateRequest = Builder(this).apply(block).build()

    public class Builder {
        public var files: List<OtaUpdateFile>? = null
        public var protocols: List<Protocol>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: CreateOtaUpdateRequest) : this() {
            this.files = x.files
            this.protocols = x.protocols
        }

        @PublishedApi
        internal fun build(): CreateOtaUpdateRequest = CreateOtaUpdateRequest(this)
    }
}
