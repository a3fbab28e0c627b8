/*
 * Wraps a status string. fromValue maps every input, including an empty one, to SdkUnknown holding
 * that input, so equal strings give equal values, and toString returns the string.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class TopicRuleDestinationStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : TopicRuleDestinationStatus() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        public fun fromValue(str: kotlin.String): TopicRuleDestinationStatus = when (str) {
            else -> SdkUnknown(str)
        }
    }
}
