/*
 * Wraps a raw comparison-operator string: fromValue has no named cases, so each string becomes
 * SdkUnknown, and toString gives back the original text.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class ComparisonOperator {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ComparisonOperator() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        public fun fromValue(str: kotlin.String): ComparisonOperator = when (str) {
            else -> SdkUnknown(str)
        }
    }
}
