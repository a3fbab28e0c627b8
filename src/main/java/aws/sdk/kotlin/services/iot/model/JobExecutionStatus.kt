/*
 * Keeps a job execution status as its raw string: fromValue wraps any input in SdkUnknown, and
 * toString gives that string back.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class JobExecutionStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : JobExecutionStatus() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        public fun fromValue(str: kotlin.String): JobExecutionStatus = when (str) {
            else -> SdkUnknown(str)
        }
    }
}
