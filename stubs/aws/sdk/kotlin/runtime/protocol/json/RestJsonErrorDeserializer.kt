// Stand-in for the service runtime that the code imports: the code and message of a REST-JSON error.
package aws.sdk.kotlin.runtime.protocol.json

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public object RestJsonErrorDeserializer {
    private val CODE = SdkFieldDescriptor(SerialKind.String, JsonSerialName("code"))
    private val TYPE = SdkFieldDescriptor(SerialKind.String, JsonSerialName("__type"))
    private val MESSAGE = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    private val MESSAGE_UPPER = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    private val OBJ = SdkObjectDescriptor.build {
        field(CODE)
        field(TYPE)
        field(MESSAGE)
        field(MESSAGE_UPPER)
    }

    // The code comes from the X-Amzn-ErrorType header, else from the body's code or __type field;
    // a namespace before '#' and anything after ':' are dropped. Throws where the body is not JSON.
    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        var code: String? = headers["X-Amzn-ErrorType"]
        var message: String? = null
        if (payload != null && payload.isNotEmpty()) {
            JsonDeserializer(payload).deserializeStruct(OBJ) {
                loop@ while (true) {
                    when (findNextFieldIndex()) {
                        CODE.index, TYPE.index -> deserializeString().let { if (code == null) code = it }
                        MESSAGE.index, MESSAGE_UPPER.index -> message = deserializeString()
                        null -> break@loop
                        else -> skipValue()
                    }
                }
            }
        }
        return ErrorDetails(code?.substringAfter('#')?.substringBefore(':'), message, headers["X-Amzn-RequestId"])
    }
}
