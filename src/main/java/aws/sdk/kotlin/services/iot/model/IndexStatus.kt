/*
 * Models an index status as its raw string: fromValue wraps every input, the empty string
 * included, in SdkUnknown, whose toString returns the string unchanged.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class IndexStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : IndexStatus() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        public fun fromValue(str: kotlin.String): IndexStatus = when (str) {
            else -> SdkUnknown(str)
        }
    }
}
