/*
 * Wraps a raw string as a CustomMetricType. fromValue has only an else branch, so every input
 * becomes an SdkUnknown that keeps the string and prints it back unchanged.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class CustomMetricType {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : CustomMetricType() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        public fun fromValue(str: kotlin.String): CustomMetricType = when (str) {
            else -> SdkUnknown(str)
        }
    }
}
