/*
 * Maps any action string to SdkUnknown, since fromValue has only an else branch; two results are
 * equal when their strings are equal.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class AwsJobAbortCriteriaAction {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : AwsJobAbortCriteriaAction() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        public fun fromValue(str: kotlin.String): AwsJobAbortCriteriaAction = when (str) {
            else -> SdkUnknown(str)
        }
    }
}
