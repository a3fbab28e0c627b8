/*
 * Models a response with no fields. The companion invoke runs a block on a fresh Builder, and
 * build produces the instance.
 */
package aws.sdk.kotlin.services.iot.model

class DeleteCertificateResponse private constructor(builder: Builder) {
  companion object {
    inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
  }

  public override fun toString(): String = buildString {
    append("DeleteCertificateResponse(")
    append(")")
  }

  public override fun hashCode(): Int = this::class.hashCode()

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as DeleteCertificateResponse

    // Reached only when other has this exact class, and with no fields to compare, any two such
    // instances are equal.
    return true
  }

  class Builder {
    public constructor()
    @PublishedApi
    internal constructor(x: DeleteCertificateResponse) : this()

    @PublishedApi
    internal fun build(): DeleteCertificateResponse = DeleteCertificateResponse(this)
  }
}
