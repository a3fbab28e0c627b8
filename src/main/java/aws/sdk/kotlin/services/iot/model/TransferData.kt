/*
 * Holds the dates and texts of a transfer: when it was sent, accepted or rejected, a rejection
 * reason and the transfer message, all nullable. Values come only from Builder, through invoke for
 * a fresh one or copy for one prefilled from an existing instance.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * Nothing here ties the dates together, so an instance may hold both acceptDate and rejectDate, or
 * neither.
 */
public class TransferData private constructor(builder: Builder) {
    public val acceptDate: Instant? = builder.acceptDate
    public val rejectDate: Instant? = builder.rejectDate
    public val rejectReason: String? = builder.rejectReason
    public val transferDate: Instant? = builder.transferDate
    public val transferMessage: String? = builder.transferMessage

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TransferData = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TransferData(")
        append("acceptDate=$acceptDate,")
        append("rejectDate=$rejectDate,")
        append("rejectReason=$rejectReason,")
        append("transferDate=$transferDate,")
        append("transferMessage=$transferMessage)")
    }

    /**
     * With five fields the weights run from 31^4=923521 for acceptDate down to 1 for
     * transferMessage, and null counts as 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = acceptDate?.hashCode() ?: 0
        result = 31 * result + (rejectDate?.hashCode() ?: 0)
        result = 31 * result + (rejectReason?.hashCode() ?: 0)
        result = 31 * result + (transferDate?.hashCode() ?: 0)
        result = 31 * result + (transferMessage?.hashCode() ?: 0)
        return result
    }

    /**
     * Two instances are equal when all five fields match, so two built from empty blocks are equal
     * and both hash to 0.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TransferData

        if (acceptDate != other.acceptDate) return false
        if (rejectDate != other.rejectDate) return false
        if (rejectReason != other.rejectReason) return false
        if (transferDate != other.transferDate) return false
        if (transferMessage != other.transferMessage) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): TransferData = Builder(this).apply(block).build()

    public class Builder {
        public var acceptDate: Instant? = null
        public var rejectDate: Instant? = null
        public var rejectReason: String? = null
        public var transferDate: Instant? = null
        public var transferMessage: String? = null

        public constructor()

        // Copies each value across, so copy keeps any field the block leaves untouched.
        @PublishedApi
        internal constructor(x: TransferData) : this() {
            this.acceptDate = x.acceptDate
            this.rejectDate = x.rejectDate
            this.rejectReason = x.rejectReason
            this.transferDate = x.transferDate
            this.transferMessage = x.transferMessage
        }

        @PublishedApi
        internal fun build(): TransferData = TransferData(this)
    }
}
