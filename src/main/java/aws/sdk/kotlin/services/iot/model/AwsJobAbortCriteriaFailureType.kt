/*
 * Wraps a failure-type string: fromValue sends every input to SdkUnknown, whose toString returns
 * the string unchanged and whose data-class equality compares it.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class AwsJobAbortCriteriaFailureType {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : AwsJobAbortCriteriaFailureType() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        public fun fromValue(str: kotlin.String): AwsJobAbortCriteriaFailureType = when (str) {
            else -> SdkUnknown(str)
        }
    }
}
