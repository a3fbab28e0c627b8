/*
 * Reads and writes the JSON documents of policy, certificate and transfer models and compares them
 * with models built by hand. Each test hands JSON text to a deserialize*Document function and
 * relies on model equality, so any member left unread or read under the wrong name makes the
 * comparison fail. The tests cover null list entries, unknown members, wire names that differ from
 * property names, fractional epoch timestamps and enum values the model does not list.
 */
package aws.sdk.kotlin.services.iot

import aws.sdk.kotlin.services.iot.model.*
import aws.sdk.kotlin.services.iot.transform.*
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class SecurityDocumentsTest {
    @Test
    fun `policy lists of allowed and explicit deny drop null entries`() {
        val p1 = Policy { policyName = "p1"; policyArn = "arn:p1" }
        // The null leads the list here and trails it in the next case; either way only p1 remains.
        assertEquals(Allowed { policies = listOf(p1) }, deserializeAllowedDocument(readJson("""{"policies":[null,{"policyName":"p1","policyArn":"arn:p1"}]}""")))
        // Members may arrive in either order, and the unknown other object is skipped.
        assertEquals(ExplicitDeny { policies = listOf(p1) }, deserializeExplicitDenyDocument(readJson("""{"other":{"a":[1]},"policies":[{"policyArn":"arn:p1","policyName":"p1"},null]}""")))
        assertEquals(Allowed { policies = emptyList() }, deserializeAllowedDocument(readJson("""{"policies":[]}""")))
    }

    @Test
    fun `policy versions, identifiers and timestamps`() {
        val version = deserializePolicyVersionDocument(readJson("""{"versionId":"2","isDefaultVersion":true,"createDate":1600000000.125}"""))
        // The wire name isDefaultVersion fills the defaultVersion property, and the .125 fraction
        // is kept.
        assertEquals(PolicyVersion { versionId = "2"; defaultVersion = true; createDate = Instant.fromEpochSeconds("1600000000.125") }, version)

        val identifier = PolicyVersionIdentifier { policyName = "p1"; policyVersionId = "3" }
        val out = JsonSerializer().also { serializePolicyVersionIdentifierDocument(it, identifier) }.toByteArray()
        assertEquals("""{"policyName":"p1","policyVersionId":"3"}""", out.decodeToString())
        // Reading back the bytes just written gives an equal identifier.
        assertEquals(identifier, deserializePolicyVersionIdentifierDocument(JsonDeserializer(out)))

        val validity = deserializeCertificateValidityDocument(readJson("""{"notBefore":1600000000,"notAfter":1700000000.5}"""))
        assertEquals(CertificateValidity { notBefore = Instant.fromEpochSeconds("1600000000"); notAfter = Instant.fromEpochSeconds("1700000000.5") }, validity)

        val transfer = deserializeTransferDataDocument(readJson("""{"transferMessage":"m","rejectReason":"no","transferDate":1600000000,"rejectDate":1600000100,"acceptDate":1600000050}"""))
        val expected = TransferData {
            transferMessage = "m"; rejectReason = "no"; transferDate = Instant.fromEpochSeconds("1600000000")
            rejectDate = Instant.fromEpochSeconds("1600000100"); acceptDate = Instant.fromEpochSeconds("1600000050")
        }
        assertEquals(expected, transfer)
    }

    @Test
    fun `enums keep unknown wire values`() {
        val summary = deserializeServerCertificateSummaryDocument(readJson("""{"serverCertificateArn":"arn:s","serverCertificateStatus":"VALID","serverCertificateStatusDetail":"ok"}"""))
        // VALID is kept as SdkUnknown with its text, which value still returns.
        assertEquals(ServerCertificateStatus.SdkUnknown("VALID"), summary.serverCertificateStatus)
        assertEquals("VALID", summary.serverCertificateStatus?.value)
        assertEquals("arn:s", summary.serverCertificateArn)
        assertEquals("ok", summary.serverCertificateStatusDetail)
        // toString of an enum value yields its wire text.
        assertEquals("SNI_ONLY", CertificateMode.fromValue("SNI_ONLY").toString())
        assertEquals(AuthorizerStatus.SdkUnknown("ACTIVE"), AuthorizerStatus.fromValue("ACTIVE"))
    }
}
