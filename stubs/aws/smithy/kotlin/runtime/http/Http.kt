// Stand-in for the HTTP runtime that the code imports: methods, status codes, headers and bodies.
package aws.smithy.kotlin.runtime.http

public enum class HttpMethod { GET, POST, PUT, PATCH, DELETE }

public class HttpStatusCode(public val value: Int) {
    override fun equals(other: Any?): Boolean = other is HttpStatusCode && value == other.value
    override fun hashCode(): Int = value
    override fun toString(): String = value.toString()
}

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

// Names compare without regard to case; a name may carry several values.
public class Headers {
    private val values = linkedMapOf<String, MutableList<String>>()

    public fun append(name: String, value: String) {
        values.getOrPut(name.lowercase()) { mutableListOf() }.add(value)
    }

    public fun setMissing(name: String, value: String) {
        if (!contains(name)) append(name, value)
    }

    public fun contains(name: String): Boolean = values.containsKey(name.lowercase())

    public operator fun get(name: String): String? = values[name.lowercase()]?.firstOrNull()
}

public abstract class HttpBody {
    public abstract fun bytes(): ByteArray?

    public object Empty : HttpBody() {
        override fun bytes(): ByteArray? = null
    }
}

// A body with no bytes is no body.
public suspend fun HttpBody.readAll(): ByteArray? = bytes()?.takeIf { it.isNotEmpty() }
