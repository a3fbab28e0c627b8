/*
 * Immutable pair of optional ids, caCertificateId and deviceCertificateId, built through the
 * nested Builder. invoke and copy both run a block on a Builder and call build, whose private
 * constructor reads each field once. copy seeds the Builder from this instance, so an empty block
 * returns a separate object that is equal to it. Both fields take part in equals and hashCode, and
 * nothing checks that either one is set.
 */
package aws.sdk.kotlin.services.iot.model

public class ResourceIdentifier private constructor(builder: Builder) {
    public val caCertificateId: String? = builder.caCertificateId
    public val deviceCertificateId: String? = builder.deviceCertificateId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceIdentifier = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ResourceIdentifier(")
        append("caCertificateId=$caCertificateId,")
        append("deviceCertificateId=$deviceCertificateId)")
    }

    override fun hashCode(): kotlin.Int {
        var result = caCertificateId?.hashCode() ?: 0
        // Ids "a" and null give 97 * 31 + 0 = 3007, while null and "a" give 97, so which field
        // holds a value changes the hash.
        result = 31 * result + (deviceCertificateId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResourceIdentifier

        if (caCertificateId != other.caCertificateId) return false
        if (deviceCertificateId != other.deviceCertificateId) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ResourceIdentifier = Builder(this).apply(block).build()

    public class Builder {
        public var caCertificateId: String? = null
        public var deviceCertificateId: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ResourceIdentifier) : this() {
            this.caCertificateId = x.caCertificateId
            this.deviceCertificateId = x.deviceCertificateId
        }

        @PublishedApi
        internal fun build(): ResourceIdentifier = ResourceIdentifier(this)
    }
}
