/*
 * Immutable summary of a CA certificate: an ARN, an id and a creation time, all optional.
 * Instances are built through Builder, fresh via invoke or from an existing one via copy, and the
 * private constructor reads each builder field once. equals, hashCode and toString cover the three
 * fields in declaration order.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.time.Instant

public class CaCertificate private constructor(builder: Builder) {
    public val certificateArn: String? = builder.certificateArn
    public val certificateId: String? = builder.certificateId
    public val creationDate: Instant? = builder.creationDate

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CaCertificate = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CaCertificate(")
        append("certificateArn=$certificateArn,")
        append("certificateId=$certificateId,")
        append("creationDate=$creationDate)")
    }

    override fun hashCode(): kotlin.Int {
        // With certificateArn null, the first two steps give just certificateId's hash; the
        // Instant's hash then enters as 31 times that value plus its own.
        var result = certificateArn?.hashCode() ?: 0
        result = 31 * result + (certificateId?.hashCode() ?: 0)
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CaCertificate

        if (certificateArn != other.certificateArn) return false
        // ARN and id are compared separately, so matching ids with different ARNs still count as
        // unequal.
        if (certificateId != other.certificateId) return false
        if (creationDate != other.creationDate) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): CaCertificate = Builder(this).apply(block).build()

    public class Builder {
        public var certificateArn: String? = null
        public var certificateId: String? = null
        public var creationDate: Instant? = null

        public constructor()

        @PublishedApi
        internal constructor(x: CaCertificate) : this() {
            this.certificateArn = x.certificateArn
            this.certificateId = x.certificateId
            this.creationDate = x.creationDate
        }

        @PublishedApi
        internal fun build(): CaCertificate = CaCertificate(this)
    }
}
