/*
 * Wraps a raw status string in a sealed type; fromValue maps every input, including the empty
 * string, to SdkUnknown, whose toString returns that string unchanged.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class JobStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : JobStatus() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        public fun fromValue(str: kotlin.String): JobStatus = when (str) {
            else -> SdkUnknown(str)
        }
    }
}
