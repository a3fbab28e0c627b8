// Stand-in for the HTTP runtime that the code imports: percent-encoding of URL parts.
package aws.smithy.kotlin.runtime.http.util

// Every byte of the UTF-8 text but the unreserved characters of RFC 3986 is percent-encoded, so a
// label stays one path segment and a query value cannot end its parameter; a greedy label keeps its
// slashes and so may span several segments.
public fun String.encodeLabel(greedy: Boolean = false): String = buildString {
    for (byte in this@encodeLabel.toByteArray(Charsets.UTF_8)) {
        val c = byte.toInt().toChar()
        if (c in 'A'..'Z' || c in 'a'..'z' || c in '0'..'9' || c in "-._~" || (greedy && c == '/')) append(c) else append("%%%02X".format(byte.toInt() and 0xff))
    }
}
