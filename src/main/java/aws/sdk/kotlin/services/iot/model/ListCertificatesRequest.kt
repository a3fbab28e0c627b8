/*
 * Holds three inputs: a non-null Boolean, an optional string and an optional Int. Callers fill a
 * Builder in a block passed to the companion invoke or to copy, and build hands it to the private
 * constructor, which reads each var once. equals, hashCode and toString cover the three properties
 * in declaration order.
 */
package aws.sdk.kotlin.services.iot.model

public class ListCertificatesRequest private constructor(builder: Builder) {
    /**
     * Unlike the other two properties, this one is never null; an untouched Builder yields false.
     */
    public val ascendingOrder: Boolean = builder.ascendingOrder
    public val marker: String? = builder.marker
    public val pageSize: Int? = builder.pageSize

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListCertificatesRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListCertificatesRequest(")
        append("ascendingOrder=$ascendingOrder,")
        append("marker=$marker,")
        append("pageSize=$pageSize)")
    }

    override fun hashCode(): kotlin.Int {
        // On the JVM a Boolean hashes to 1231 for true and 1237 for false. With ascendingOrder
        // false and the other two properties null, the result is 1237 * 31 * 31 = 1188757; setting
        // pageSize to 50 instead gives 1188807.
        var result = ascendingOrder.hashCode()
        result = 31 * result + (marker?.hashCode() ?: 0)
        result = 31 * result + (pageSize?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListCertificatesRequest

        if (ascendingOrder != other.ascendingOrder) return false
        if (marker != other.marker) return false
        if (pageSize != other.pageSize) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListCertificatesRequest = Builder(this).apply(block).build()

    public class Builder {
        // The false default is what a request built without setting this var will carry.
        public var ascendingOrder: Boolean = false
        public var marker: String? = null
        public var pageSize: Int? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ListCertificatesRequest) : this() {
            this.ascendingOrder = x.ascendingOrder
            this.marker = x.marker
            this.pageSize = x.pageSize
        }

        @PublishedApi
        internal fun build(): ListCertificatesRequest = ListCertificatesRequest(this)
    }
}
