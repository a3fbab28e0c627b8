/*
 * Represents a service error that carries only an optional message, built through Builder. During
 * construction it is tagged as a client error in the error metadata inherited from IotException.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class LimitExceededException private constructor(builder: Builder) : IotException() {
    override val message: kotlin.String? = builder.message

    init {
        // Runs for every instance, including those made by copy, so the Client error type is set
        // however the exception was built.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): LimitExceededException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "LimitExceededException(message=$message)"

    override fun hashCode(): Int = message?.hashCode() ?: 0

    override fun equals(other: Any?): kotlin.Boolean = this === other || (other is LimitExceededException && message == other.message)

    public inline fun copy(block: Builder.() -> Unit = {}): LimitExceededException = Builder(this).apply(block).build()

    public class Builder {
        public var message: kotlin.String? = null

        public constructor()
        // invoke and copy are inline and are expanded into calling code, so this internal
        // constructor and build need @PublishedApi to be reachable from there.
        @PublishedApi
        internal constructor(x: LimitExceededException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): LimitExceededException = LimitExceededException(this)
    }
}
