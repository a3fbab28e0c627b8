/*
 * Base type for the IoT service errors here; each constructor simply passes its message and cause
 * on to ServiceException.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.ServiceException

public open class IotException : ServiceException {
    public constructor() : super()
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
