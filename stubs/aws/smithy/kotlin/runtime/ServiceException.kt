// Stand-in for the client runtime that the code imports: the base of every service error and its metadata.
package aws.smithy.kotlin.runtime

public class AttributeKey<T : Any>(public val name: String) {
    override fun toString(): String = name
}

public class ServiceErrorMetadata {
    /**
     * This stub uses a plain mutable map, whereas the library keeps error metadata in its own
     * typed attributes collection.
     */
    public val attributes: MutableMap<AttributeKey<*>, Any> = mutableMapOf()

    public companion object {
        public val ErrorType: AttributeKey<ServiceException.ErrorType> = AttributeKey("ErrorType")
        public val ErrorCode: AttributeKey<String> = AttributeKey("ErrorCode")
        public val ErrorMessage: AttributeKey<String> = AttributeKey("ErrorMessage")
        public val RequestId: AttributeKey<String> = AttributeKey("RequestId")
        public val ProtocolResponse: AttributeKey<Any> = AttributeKey("ProtocolResponse")
    }
}

public open class ServiceException : RuntimeException {
    public constructor() : super()
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)

    public enum class ErrorType { Client, Server, Unknown }

    public val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}
