/*
 * Flattens each certificates-by-CA response page into single Certificate items and re-emits them
 * in page order to the wrapped collector.
 */
package aws.sdk.kotlin.services.iot.paginators

import aws.sdk.kotlin.services.iot.model.Certificate
import aws.sdk.kotlin.services.iot.model.ListCertificatesByCaResponse
import kotlinx.coroutines.flow.FlowCollector

class CertificatesByCaCollector<T>(private val collector: FlowCollector<Certificate>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val r = value as ListCertificatesByCaResponse
        val list = r.certificates ?: return
        for (item in list) {
            // Items go downstream one at a time, in list order, and an empty list emits nothing.
            collector.emit(item)
        }
    }
}
