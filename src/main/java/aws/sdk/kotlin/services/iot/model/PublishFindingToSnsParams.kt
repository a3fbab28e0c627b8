package aws.sdk.kotlin.services.iot.model

/**
 * Parameters to define a mitigation action that publishes findings to Amazon Simple Notification Service (Amazon SNS).
 * You can implement your own custom actions in response to the Amazon SNS messages.
 */
public class PublishFindingToSnsParams private constructor(builder: Builder) {
  /**
   * The ARN of the topic to which you want to publish the findings.
   */
  public val topicArn: kotlin.String? = builder.topicArn

  public companion object {
    public operator fun invoke(block: Builder.() -> kotlin.Unit): PublishFindingToSnsParams = Builder().apply(block).build()
  }

  override fun toString(): kotlin.String = buildString {
    append("PublishFindingToSnsParams(")
    append("topicArn=$topicArn")
    append(")")
  }

  /**
   * topicArn alone decides the hash, as it alone decides equals. A null topicArn hashes to 0.
   */
  override fun hashCode(): kotlin.Int {
    var result = topicArn?.hashCode() ?: 0
    return result
  }

  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as PublishFindingToSnsParams

    if (topicArn != other.topicArn) return false

    return true
  }

  /**
   * With no block, this gives an equal but separate instance. The block may replace topicArn.
   */
  public inline fun copy(block: Builder.() -> kotlin.Unit = {}): PublishFindingToSnsParams = Builder(this).apply(block).build()

  public class Builder {
    /**
     * The ARN of the topic to which you want to publish the findings.
     */
    public var topicArn: kotlin.String? = null

    public constructor()

    // Marked @PublishedApi so the inline copy() can call it from code outside this module.
    @PublishedApi
    internal constructor(x: PublishFindingToSnsParams) : this() {
      this.topicArn = x.topicArn
    }

    @PublishedApi
    internal fun build(): PublishFindingToSnsParams = PublishFindingToSnsParams(this)
  }
}
