/*
 * Represents a server-side IoT service error with an optional message, assembled through its
 * Builder. Construction stores the message first, and then the init block tags the inherited
 * metadata with the Server error type.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class InternalException private constructor(builder: Builder) : IotException() {
    override val message: kotlin.String? = builder.message

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Server
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): InternalException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "InternalException(message=$message)"

    /**
     * A null message hashes to 0, and two instances with the same message, or both with null, are
     * equal and share this hash whatever their causes or stack traces.
     */
    override fun hashCode(): Int = message?.hashCode() ?: 0

    override fun equals(other: Any?): kotlin.Boolean = this === other || (other is InternalException && message == other.message)

    public inline fun copy(block: Builder.() -> Unit = {}): InternalException = Builder(this).apply(block).build()

    public class Builder {
        public var message: kotlin.String? = null

        public constructor()
        @PublishedApi
        internal constructor(x: InternalException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): InternalException = InternalException(this)
    }
}
