/*
 * Flattens each certificate list response page into its Certificate items and emits them one by
 * one to the wrapped collector.
 */
package aws.sdk.kotlin.services.iot.paginators

import aws.sdk.kotlin.services.iot.model.Certificate
import aws.sdk.kotlin.services.iot.model.ListCertificatesResponse
import kotlinx.coroutines.flow.FlowCollector

class CertificatesCollector<T>(private val collector: FlowCollector<Certificate>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val r = value as ListCertificatesResponse
        // A null certificates list skips the page without emitting anything.
        val list = r.certificates ?: return
        for (item in list) {
            collector.emit(item)
        }
    }
}
