// Stand-in for the client runtime that the code imports: a timestamp over java.time.Instant.
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal
import java.time.format.DateTimeFormatter

/**
 * This stub has only two formats, while the runtime's enum has more, such as RFC_5322.
 */
public enum class TimestampFormat { ISO_8601, EPOCH_SECONDS }

public class Instant(public val value: java.time.Instant) : Comparable<Instant> {
    // EPOCH_SECONDS keeps the fraction only where there is one: "1600000000" or "1600000000.5".
    public fun format(fmt: TimestampFormat): String = when (fmt) {
        TimestampFormat.ISO_8601 -> DateTimeFormatter.ISO_INSTANT.format(value)
        TimestampFormat.EPOCH_SECONDS -> BigDecimal.valueOf(value.epochSecond).add(BigDecimal.valueOf(value.nano.toLong(), 9))
            .stripTrailingZeros().let { if (it.scale() < 0) it.setScale(0) else it }.toPlainString()
    }

    override fun compareTo(other: Instant): Int = value.compareTo(other.value)
    override fun equals(other: Any?): Boolean = other is Instant && value == other.value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = format(TimestampFormat.ISO_8601)

    public companion object {
        // The wire gives seconds as a JSON number, read as its text: "1600000000.125".
        public fun fromEpochSeconds(text: String): Instant {
            val seconds = BigDecimal(text)
            val whole = seconds.setScale(0, java.math.RoundingMode.FLOOR)
            val nanos = seconds.subtract(whole).movePointRight(9).toLong()
            return Instant(java.time.Instant.ofEpochSecond(whole.toLong(), nanos))
        }
    }
}
