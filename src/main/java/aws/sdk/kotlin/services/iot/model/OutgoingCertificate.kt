/*
 * Holds a certificate's ARN, id, creation and transfer times, and a transfer message as an
 * immutable value built through a Builder; equality and hashing cover all five fields in
 * declaration order, and copy starts from the current values so that only fields the block assigns
 * change.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.time.Instant

public class OutgoingCertificate private constructor(builder: Builder) {
    public val certificateArn: String? = builder.certificateArn
    public val certificateId: String? = builder.certificateId
    /**
     * Both timestamps are smithy runtime Instant values, so their equality and hashing follow that
     * type.
     */
    public val creationDate: Instant? = builder.creationDate
    public val transferDate: Instant? = builder.transferDate
    /**
     * Stored as given; it may be null or empty, and toString prints it without quotes.
     */
    public val transferMessage: String? = builder.transferMessage

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): OutgoingCertificate = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("OutgoingCertificate(")
        append("certificateArn=$certificateArn,")
        append("certificateId=$certificateId,")
        append("creationDate=$creationDate,")
        append("transferDate=$transferDate,")
        append("transferMessage=$transferMessage)")
    }

    override fun hashCode(): kotlin.Int {
        // Folds five hashes with multiplier 31, so the first field's hash ends up multiplied by 31
        // four times; all nulls give 0.
        var result = certificateArn?.hashCode() ?: 0
        result = 31 * result + (certificateId?.hashCode() ?: 0)
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        result = 31 * result + (transferDate?.hashCode() ?: 0)
        result = 31 * result + (transferMessage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the same runtime class before any field is compared.
        if (other == null || this::class != other::class) return false

        other as OutgoingCertificate

        if (certificateArn != other.certificateArn) return false
        if (certificateId != other.certificateId) return false
        if (creationDate != other.creationDate) return false
        // Two records that differ only in transfer time are unequal.
        if (transferDate != other.transferDate) return false
        if (transferMessage != other.transferMessage) return false

        return true
    }

    /**
     * Fields the block does not assign keep their current values, including both timestamps.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): OutgoingCertificate = Builder(this).apply(block).build()

    /**
     * Every field starts null, so a Builder left untouched builds a certificate whose five fields
     * are all null.
     */
    public class Builder {
        public var certificateArn: String? = null
        public var certificateId: String? = null
        public var creationDate: Instant? = null
        public var transferDate: Instant? = null
        public var transferMessage: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: OutgoingCertificate) : this() {
            this.certificateArn = x.certificateArn
            this.certificateId = x.certificateId
            this.creationDate = x.creationDate
            this.transferDate = x.transferDate
            this.transferMessage = x.transferMessage
        }

        @PublishedApi
        internal fun build(): OutgoingCertificate = OutgoingCertificate(this)
    }
}
