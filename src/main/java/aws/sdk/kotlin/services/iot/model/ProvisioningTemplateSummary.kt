package aws.sdk.kotlin.services.iot.model

/**
 * A summary of information about a fleet provisioning template.
 */
public class ProvisioningTemplateSummary private constructor(builder: Builder) {
  /**
   * The date when the fleet provisioning template summary was created.
   */
  public val creationDate: aws.smithy.kotlin.runtime.time.Instant? = builder.creationDate

  /**
   * The description of the fleet provisioning template.
   */
  public val description: kotlin.String? = builder.description

  /**
   * True if the fleet provision template is enabled, otherwise false.
   */
  public val enabled: kotlin.Boolean = builder.enabled

  /**
   * The date when the fleet provisioning template summary was last modified.
   */
  public val lastModifiedDate: aws.smithy.kotlin.runtime.time.Instant? = builder.lastModifiedDate

  /**
   * The ARN of the fleet provisioning template.
   */
  public val templateArn: kotlin.String? = builder.templateArn

  /**
   * The name of the fleet provisioning template.
   */
  public val templateName: kotlin.String? = builder.templateName

  /**
   * Lets callers write ProvisioningTemplateSummary { templateName = "x" }. The block runs on a
   * fresh Builder where every field is null and enabled is false.
   */
  public companion object {
    public operator fun invoke(block: Builder.() -> kotlin.Unit): ProvisioningTemplateSummary = Builder().apply(block).build()
  }

  /**
   * Fields appear in declaration order, and only the last entry has no trailing comma.
   */
  override fun toString(): kotlin.String = buildString {
    append("ProvisioningTemplateSummary(")
    append("creationDate=$creationDate,")
    append("description=$description,")
    append("enabled=$enabled,")
    append("lastModifiedDate=$lastModifiedDate,")
    append("templateArn=$templateArn,")
    append("templateName=$templateName")
    append(")")
  }

  /**
   * Must hash exactly the fields that equals compares, so equal objects hash alike. A null field
   * adds 0, and the Int arithmetic wraps on overflow instead of failing.
   */
  override fun hashCode(): kotlin.Int {
    var result = creationDate?.hashCode() ?: 0
    result = 31 * result + (description?.hashCode() ?: 0)
    result = 31 * result + (enabled.hashCode())
    result = 31 * result + (lastModifiedDate?.hashCode() ?: 0)
    result = 31 * result + (templateArn?.hashCode() ?: 0)
    result = 31 * result + (templateName?.hashCode() ?: 0)
    return result
  }

  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    // Requires the exact runtime class, so the cast below cannot fail.
    if (other == null || this::class != other::class) return false

    other as ProvisioningTemplateSummary

    if (creationDate != other.creationDate) return false
    if (description != other.description) return false
    if (enabled != other.enabled) return false
    if (lastModifiedDate != other.lastModifiedDate) return false
    if (templateArn != other.templateArn) return false
    if (templateName != other.templateName) return false

    return true
  }

  public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ProvisioningTemplateSummary = Builder(this).apply(block).build()

  public class Builder {
    /**
     * The date when the fleet provisioning template summary was created.
     */
    public var creationDate: aws.smithy.kotlin.runtime.time.Instant? = null

    /**
     * The description of the fleet provisioning template.
     */
    public var description: kotlin.String? = null

    /**
     * True if the fleet provision template is enabled, otherwise false.
     */
    public var enabled: kotlin.Boolean = false

    /**
     * The date when the fleet provisioning template summary was last modified.
     */
    public var lastModifiedDate: aws.smithy.kotlin.runtime.time.Instant? = null

    /**
     * The ARN of the fleet provisioning template.
     */
    public var templateArn: kotlin.String? = null

    /**
     * The name of the fleet provisioning template.
     */
    public var templateName: kotlin.String? = null

    public constructor()

    // Every field must be copied here, or copy() would quietly reset any missing one to its
    // Builder default.
    @PublishedApi
    internal constructor(x: ProvisioningTemplateSummary) : this() {
      this.creationDate = x.creationDate
      this.description = x.description
      this.enabled = x.enabled
      this.lastModifiedDate = x.lastModifiedDate
      this.templateArn = x.templateArn
      this.templateName = x.templateName
    }

    // Reads the builder's values once. Changing the builder afterwards does not affect an object
    // already built.
    @PublishedApi
    internal fun build(): ProvisioningTemplateSummary = ProvisioningTemplateSummary(this)
  }
}
