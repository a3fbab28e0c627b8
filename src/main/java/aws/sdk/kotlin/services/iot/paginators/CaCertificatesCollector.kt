/*
 * Turns each emitted CA-certificate list response into its individual CaCertificate items and
 * passes them one by one to the wrapped collector.
 */
package aws.sdk.kotlin.services.iot.paginators

import aws.sdk.kotlin.services.iot.model.CaCertificate
import aws.sdk.kotlin.services.iot.model.ListCaCertificatesResponse
import kotlinx.coroutines.flow.FlowCollector

class CaCertificatesCollector<T>(private val collector: FlowCollector<CaCertificate>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not of this response type throws ClassCastException here.
        val r = value as ListCaCertificatesResponse
        val list = r.certificates ?: return
        for (item in list) {
            collector.emit(item)
        }
    }
}
