// Stand-in for the HTTP runtime that the code imports: a body held in memory.
package aws.smithy.kotlin.runtime.http.content

import aws.smithy.kotlin.runtime.http.HttpBody

public class ByteArrayContent(private val bytes: ByteArray) : HttpBody() {
    override fun bytes(): ByteArray = bytes
}
