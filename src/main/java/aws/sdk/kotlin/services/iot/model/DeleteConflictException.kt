/*
 * Defines an IotException subtype carrying an optional message, built through a Builder via the
 * companion invoke or copy. Its init block tags the inherited error metadata with the client error
 * type on every construction, so code reading that attribute sees it as a client error. Equality,
 * hashing and toString depend only on message.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class DeleteConflictException private constructor(builder: Builder) : IotException() {
  /**
   * Overrides the inherited message with the value taken from the builder at construction, null
   * when none was set.
   */
  override val message: kotlin.String? = builder.message

  init {
    sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
  }

  public companion object {
    public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteConflictException = Builder().apply(block).build()
  }

  override fun toString(): kotlin.String = buildString {
    append("DeleteConflictException(")
    append("message=$message")
    append(")")
  }

  override fun hashCode(): Int {
    var result = message?.hashCode() ?: 0
    return result
  }

  override fun equals(other: Any?): kotlin.Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as DeleteConflictException

    if (message != other.message) return false

    return true
  }

  public inline fun copy(block: Builder.() -> Unit = {}): DeleteConflictException = Builder(this).apply(block).build()

  public class Builder {
    public var message: kotlin.String? = null

    public constructor()
    @PublishedApi
    internal constructor(x: DeleteConflictException) : this() {
      this.message = x.message
    }

    @PublishedApi
    internal fun build(): DeleteConflictException = DeleteConflictException(this)
  }
}
