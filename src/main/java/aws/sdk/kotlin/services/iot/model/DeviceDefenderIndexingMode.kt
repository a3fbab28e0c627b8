/*
 * fromValue turns any string into SdkUnknown(str). That object keeps the text in value and prints
 * it back from toString. As a data class, it equals another SdkUnknown with the same text.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class DeviceDefenderIndexingMode {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : DeviceDefenderIndexingMode() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        public fun fromValue(str: kotlin.String): DeviceDefenderIndexingMode = when (str) {
            else -> SdkUnknown(str)
        }
    }
}
