/*
 * Wraps any string in SdkUnknown, because fromValue has only an else branch; two results are equal
 * exactly when their strings are equal.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class AggregationTypeName {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : AggregationTypeName() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        public fun fromValue(str: kotlin.String): AggregationTypeName = when (str) {
            else -> SdkUnknown(str)
        }
    }
}
