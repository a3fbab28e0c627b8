/*
 * Client-side IoT error that carries only an optional message. Instances are made through the
 * Builder, either by invoke or by copy from an existing exception. Each one tags its inherited
 * error metadata as a client error when constructed, and compares and hashes by its message alone.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class CertificateStateException private constructor(builder: Builder) : IotException() {
    override val message: kotlin.String? = builder.message

    init {
        // Runs on every construction, copy included, so each instance reports ErrorType.Client.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CertificateStateException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "CertificateStateException(message=$message)"

    override fun hashCode(): Int = message?.hashCode() ?: 0

    /**
     * Only message is compared, so stack trace and cause are ignored; two instances whose messages
     * are both null are equal.
     */
    override fun equals(other: Any?): kotlin.Boolean = this === other || (other is CertificateStateException && message == other.message)

    /**
     * Builder(this) seeds the message before the block runs, so an empty block yields an equal,
     * distinct exception.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CertificateStateException = Builder(this).apply(block).build()

    public class Builder {
        public var message: kotlin.String? = null

        public constructor()
        @PublishedApi
        internal constructor(x: CertificateStateException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): CertificateStateException = CertificateStateException(this)
    }
}
