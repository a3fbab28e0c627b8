/*
 * Immutable summary of one certificate: ARN, id, mode, creation time and status, each optional.
 * Builder is the only path in, used by invoke for a new instance and by copy for a changed one;
 * build hands the builder to the private constructor with no checks. equals, hashCode and toString
 * use all five fields in declaration order.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.time.Instant

public class Certificate private constructor(builder: Builder) {
    public val certificateArn: String? = builder.certificateArn
    public val certificateId: String? = builder.certificateId
    public val certificateMode: CertificateMode? = builder.certificateMode
    public val creationDate: Instant? = builder.creationDate
    public val status: CertificateStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Certificate = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Certificate(")
        append("certificateArn=$certificateArn,")
        append("certificateId=$certificateId,")
        append("certificateMode=$certificateMode,")
        append("creationDate=$creationDate,")
        append("status=$status)")
    }

    override fun hashCode(): kotlin.Int {
        // When all five fields are null the result is 0; with only status set it is status's own
        // hash, since the earlier zeros stay zero under 31*result.
        var result = certificateArn?.hashCode() ?: 0
        result = 31 * result + (certificateId?.hashCode() ?: 0)
        result = 31 * result + (certificateMode?.hashCode() ?: 0)
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Certificate

        if (certificateArn != other.certificateArn) return false
        if (certificateId != other.certificateId) return false
        // certificateMode and status are compared through their own equals, so an instance with
        // one of them unset differs from one where it is set.
        if (certificateMode != other.certificateMode) return false
        if (creationDate != other.creationDate) return false
        if (status != other.status) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): Certificate = Builder(this).apply(block).build()

    public class Builder {
        public var certificateArn: String? = null
        public var certificateId: String? = null
        public var certificateMode: CertificateMode? = null
        public var creationDate: Instant? = null
        public var status: CertificateStatus? = null

        public constructor()

        @PublishedApi
        internal constructor(x: Certificate) : this() {
            this.certificateArn = x.certificateArn
            this.certificateId = x.certificateId
            // Each value is taken from x by reference, so the Instant object is shared with the
            // source.
            this.certificateMode = x.certificateMode
            this.creationDate = x.creationDate
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): Certificate = Certificate(this)
    }
}
