/*
 * Unit strings go through fromValue, which has only the fallback branch, so each becomes
 * SdkUnknown and keeps its text for value and toString.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class FleetMetricUnit {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : FleetMetricUnit() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        public fun fromValue(str: kotlin.String): FleetMetricUnit = when (str) {
            else -> SdkUnknown(str)
        }
    }
}
