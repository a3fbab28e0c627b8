/*
 * Models a response with no fields, built through a companion invoke that runs a configuration
 * block on a fresh Builder and then calls build.
 */
package aws.sdk.kotlin.services.iot.model

class DeleteBillingGroupResponse private constructor(builder: Builder) {
  companion object {
    inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
  }

  public override fun toString(): String = buildString {
    append("DeleteBillingGroupResponse(")
    append(")")
  }

  /**
   * Hashing the class keeps this consistent with equals, which treats any two instances of this
   * exact class as equal.
   */
  public override fun hashCode(): Int = this::class.hashCode()

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as DeleteBillingGroupResponse

    return true
  }

  class Builder {
    public constructor()
    @PublishedApi
    internal constructor(x: DeleteBillingGroupResponse) : this()

    @PublishedApi
    internal fun build(): DeleteBillingGroupResponse = DeleteBillingGroupResponse(this)
  }
}
