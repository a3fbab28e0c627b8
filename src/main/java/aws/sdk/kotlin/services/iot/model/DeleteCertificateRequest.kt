/*
 * Carries a certificate identifier and a forceDelete flag as an immutable request. Values flow
 * from a Builder into the private constructor, which reads them once. That Builder is either
 * configured in a block through the companion invoke or seeded from an existing request by copy.
 * Both fields take part in equality, hashing and toString.
 */
package aws.sdk.kotlin.services.iot.model

class DeleteCertificateRequest private constructor(builder: Builder) {
  val certificateId: kotlin.String? = builder.certificateId
  val forceDelete: kotlin.Boolean = builder.forceDelete

  companion object {
    inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
  }

  public override fun toString(): String = buildString {
    append("DeleteCertificateRequest(")
    append("certificateId=$certificateId,")
    append("forceDelete=$forceDelete")
    append(")")
  }

  public override fun hashCode(): Int {
    var result = certificateId?.hashCode() ?: 0
    // Combines the fields with a multiplier of 31. For example, a null certificateId with
    // forceDelete true gives 31 * 0 + true.hashCode().
    result = 31 * result + forceDelete.hashCode()
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as DeleteCertificateRequest

    if (certificateId != other.certificateId) return false
    if (forceDelete != other.forceDelete) return false

    return true
  }

  public inline fun copy(block: Builder.() -> Unit = {}): DeleteCertificateRequest = Builder(this).apply(block).build()

  class Builder {
    var certificateId: kotlin.String? = null
    // Defaults to false, so the flag stays false unless the block passed to invoke or copy sets
    // it.
    var forceDelete: kotlin.Boolean = false

    public constructor()
    @PublishedApi
    internal constructor(x: DeleteCertificateRequest) : this() {
      this.certificateId = x.certificateId
      // Copying both fields here lets copy start from the current values and change only what its
      // block sets.
      this.forceDelete = x.forceDelete
    }

    @PublishedApi
    internal fun build(): DeleteCertificateRequest = DeleteCertificateRequest(this)
  }
}
