/*
 * Wraps a mode string. fromValue turns every input, including the empty string, into SdkUnknown
 * holding that input, and toString returns the string unchanged.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class ThingIndexingMode {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ThingIndexingMode() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        public fun fromValue(str: kotlin.String): ThingIndexingMode = when (str) {
            else -> SdkUnknown(str)
        }
    }
}
