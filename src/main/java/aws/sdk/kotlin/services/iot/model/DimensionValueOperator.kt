/*
 * Holds a string value for DimensionValueOperator; fromValue wraps whatever string it receives in
 * SdkUnknown, and toString gives that string back unchanged.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class DimensionValueOperator {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : DimensionValueOperator() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        public fun fromValue(str: kotlin.String): DimensionValueOperator = when (str) {
            else -> SdkUnknown(str)
        }
    }
}
