package aws.sdk.kotlin.services.iot.model

/**
 * A summary of information about a fleet provisioning template version.
 */
public class ProvisioningTemplateVersionSummary private constructor(builder: Builder) {
  /**
   * The date when the fleet provisioning template version was created.
   */
  public val creationDate: aws.smithy.kotlin.runtime.time.Instant? = builder.creationDate

  /**
   * True if the fleet provisioning template version is the default version, otherwise false.
   */
  public val isDefaultVersion: kotlin.Boolean = builder.isDefaultVersion

  /**
   * The ID of the fleet privisioning template version.
   */
  public val versionId: kotlin.Int? = builder.versionId

  /**
   * Runs the block on a fresh Builder where isDefaultVersion starts false and the other fields
   * start null.
   */
  public companion object {
    public operator fun invoke(block: Builder.() -> kotlin.Unit): ProvisioningTemplateVersionSummary = Builder().apply(block).build()
  }

  override fun toString(): kotlin.String = buildString {
    append("ProvisioningTemplateVersionSummary(")
    append("creationDate=$creationDate,")
    append("isDefaultVersion=$isDefaultVersion,")
    append("versionId=$versionId")
    append(")")
  }

  /**
   * versionId is added as its own value, so null and 0 both add 0 and collide. equals still tells
   * them apart. Keep the fields in step with equals.
   */
  override fun hashCode(): kotlin.Int {
    var result = creationDate?.hashCode() ?: 0
    result = 31 * result + (isDefaultVersion.hashCode())
    result = 31 * result + (versionId ?: 0)
    return result
  }

  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    // Requires the exact runtime class, so the cast below cannot fail.
    if (other == null || this::class != other::class) return false

    other as ProvisioningTemplateVersionSummary

    if (creationDate != other.creationDate) return false
    if (isDefaultVersion != other.isDefaultVersion) return false
    if (versionId != other.versionId) return false

    return true
  }

  /**
   * With no block, this gives an equal but separate instance. The block can override any field
   * before build().
   */
  public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ProvisioningTemplateVersionSummary = Builder(this).apply(block).build()

  public class Builder {
    /**
     * The date when the fleet provisioning template version was created.
     */
    public var creationDate: aws.smithy.kotlin.runtime.time.Instant? = null

    /**
     * True if the fleet provisioning template version is the default version, otherwise false.
     */
    public var isDefaultVersion: kotlin.Boolean = false

    /**
     * The ID of the fleet privisioning template version.
     */
    public var versionId: kotlin.Int? = null

    public constructor()

    // Each field must be copied here, or copy() would drop it back to its default.
    @PublishedApi
    internal constructor(x: ProvisioningTemplateVersionSummary) : this() {
      this.creationDate = x.creationDate
      this.isDefaultVersion = x.isDefaultVersion
      this.versionId = x.versionId
    }

    @PublishedApi
    internal fun build(): ProvisioningTemplateVersionSummary = ProvisioningTemplateVersionSummary(this)
  }
}
