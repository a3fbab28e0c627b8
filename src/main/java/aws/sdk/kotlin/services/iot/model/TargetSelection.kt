/*
 * Holds a target selection as a raw string: fromValue always wraps the input in SdkUnknown, which
 * prints and compares by that string.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class TargetSelection {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : TargetSelection() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        public fun fromValue(str: kotlin.String): TargetSelection = when (str) {
            else -> SdkUnknown(str)
        }
    }
}
