/*
 * Carries three nullable strings for a certificate transfer request: certificate id, target
 * account and message. Instances are made by invoke or copy, both of which apply a block to a
 * Builder and call build. copy seeds the Builder from the current values first. None of the fields
 * is checked for null or format here.
 */
package aws.sdk.kotlin.services.iot.model

public class TransferCertificateRequest private constructor(builder: Builder) {
    public val certificateId: String? = builder.certificateId
    public val targetAwsAccount: String? = builder.targetAwsAccount
    public val transferMessage: String? = builder.transferMessage

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TransferCertificateRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TransferCertificateRequest(")
        append("certificateId=$certificateId,")
        append("targetAwsAccount=$targetAwsAccount,")
        append("transferMessage=$transferMessage)")
    }

    /**
     * Combines as 961*h(certificateId) + 31*h(targetAwsAccount) + h(transferMessage), with 0 for
     * any null, so two all-null requests both hash to 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = certificateId?.hashCode() ?: 0
        result = 31 * result + (targetAwsAccount?.hashCode() ?: 0)
        result = 31 * result + (transferMessage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, then compares the three fields in turn and stops
        // at the first difference.
        if (other == null || this::class != other::class) return false

        other as TransferCertificateRequest

        if (certificateId != other.certificateId) return false
        if (targetAwsAccount != other.targetAwsAccount) return false
        if (transferMessage != other.transferMessage) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): TransferCertificateRequest = Builder(this).apply(block).build()

    public class Builder {
        public var certificateId: String? = null
        public var targetAwsAccount: String? = null
        public var transferMessage: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: TransferCertificateRequest) : this() {
            this.certificateId = x.certificateId
            this.targetAwsAccount = x.targetAwsAccount
            this.transferMessage = x.transferMessage
        }

        @PublishedApi
        internal fun build(): TransferCertificateRequest = TransferCertificateRequest(this)
    }
}
