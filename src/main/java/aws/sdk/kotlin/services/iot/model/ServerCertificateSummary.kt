/*
 * Holds an immutable summary of three optional fields: an arn string, a ServerCertificateStatus
 * and a free-form detail string. Instances come only from the Builder, either fresh through the
 * companion invoke or pre-filled from an existing summary through copy. In both cases build()
 * passes the Builder to the private constructor.
 */
package aws.sdk.kotlin.services.iot.model

public class ServerCertificateSummary private constructor(builder: Builder) {
    public val serverCertificateArn: String? = builder.serverCertificateArn
    /**
     * Status values compare by their wrapped string, because SdkUnknown is a data class, so two
     * summaries parsed from the same status text are equal on this field.
     */
    public val serverCertificateStatus: ServerCertificateStatus? = builder.serverCertificateStatus
    public val serverCertificateStatusDetail: String? = builder.serverCertificateStatusDetail

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ServerCertificateSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ServerCertificateSummary(")
        append("serverCertificateArn=$serverCertificateArn,")
        append("serverCertificateStatus=$serverCertificateStatus,")
        append("serverCertificateStatusDetail=$serverCertificateStatusDetail)")
    }

    override fun hashCode(): kotlin.Int {
        var result = serverCertificateArn?.hashCode() ?: 0
        // Each step multiplies the running hash by 31 before adding the next field, so field order
        // matters. A summary with only serverCertificateStatusDetail set hashes to that string's
        // hash, and Int overflow simply wraps.
        result = 31 * result + (serverCertificateStatus?.hashCode() ?: 0)
        result = 31 * result + (serverCertificateStatusDetail?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ServerCertificateSummary

        if (serverCertificateArn != other.serverCertificateArn) return false
        if (serverCertificateStatus != other.serverCertificateStatus) return false
        if (serverCertificateStatusDetail != other.serverCertificateStatusDetail) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ServerCertificateSummary = Builder(this).apply(block).build()

    public class Builder {
        public var serverCertificateArn: String? = null
        public var serverCertificateStatus: ServerCertificateStatus? = null
        public var serverCertificateStatusDetail: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ServerCertificateSummary) : this() {
            this.serverCertificateArn = x.serverCertificateArn
            this.serverCertificateStatus = x.serverCertificateStatus
            this.serverCertificateStatusDetail = x.serverCertificateStatusDetail
        }

        @PublishedApi
        internal fun build(): ServerCertificateSummary = ServerCertificateSummary(this)
    }
}
