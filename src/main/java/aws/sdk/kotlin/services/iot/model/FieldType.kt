/*
 * fromValue wraps any string in SdkUnknown, whose value and toString return it unchanged, so no
 * input is rejected.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class FieldType {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : FieldType() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        public fun fromValue(str: kotlin.String): FieldType = when (str) {
            else -> SdkUnknown(str)
        }
    }
}
