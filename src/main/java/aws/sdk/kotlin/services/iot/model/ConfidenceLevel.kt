/*
 * Wraps a raw confidence-level string: fromValue maps every string to SdkUnknown, whose data-class
 * equality and toString both use that value.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class ConfidenceLevel {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ConfidenceLevel() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        public fun fromValue(str: kotlin.String): ConfidenceLevel = when (str) {
            else -> SdkUnknown(str)
        }
    }
}
