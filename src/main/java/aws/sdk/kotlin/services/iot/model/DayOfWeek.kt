/*
 * Wraps a raw string as a DayOfWeek. fromValue maps every input to SdkUnknown, which is a data
 * class, so equal strings give equal values.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class DayOfWeek {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : DayOfWeek() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        public fun fromValue(str: kotlin.String): DayOfWeek = when (str) {
            else -> SdkUnknown(str)
        }
    }
}
