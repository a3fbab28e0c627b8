/*
 * Maps "TOPIC_FILTER" to the TopicFilter singleton and any other string, for example "OTHER", to
 * SdkUnknown("OTHER"). In both cases value returns the original text, and callers can match on the
 * sealed subtypes.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class DimensionType {
    public abstract val value: kotlin.String

    public object TopicFilter : DimensionType() {
        override val value: kotlin.String = "TOPIC_FILTER"
        override fun toString(): kotlin.String = value
    }

    public data class SdkUnknown(override val value: kotlin.String) : DimensionType() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        public fun fromValue(str: kotlin.String): DimensionType = when (str) {
            "TOPIC_FILTER" -> TopicFilter
            else -> SdkUnknown(str)
        }
    }
}
