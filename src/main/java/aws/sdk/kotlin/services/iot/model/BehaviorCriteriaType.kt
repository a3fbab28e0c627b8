/*
 * Holds a criteria-type string; fromValue has only an else branch, so each input becomes
 * SdkUnknown, and toString prints the raw string back.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class BehaviorCriteriaType {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : BehaviorCriteriaType() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        public fun fromValue(str: kotlin.String): BehaviorCriteriaType = when (str) {
            else -> SdkUnknown(str)
        }
    }
}
