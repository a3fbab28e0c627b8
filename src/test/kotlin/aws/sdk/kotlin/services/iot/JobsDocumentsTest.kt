/*
 * Writes and reads IoT job JSON documents directly, without building a request, and compares the
 * exact JSON text. Because the comparison is textual, each expected string fixes the order in
 * which the serializers write fields, and that order need not match the order in which the
 * builders set them. Reads are checked by equality with a model built in code.
 */
package aws.sdk.kotlin.services.iot

import aws.sdk.kotlin.services.iot.model.*
import aws.sdk.kotlin.services.iot.transform.*
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeList
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

// Documents that no operation in the code carries: the OTA update's files, protocols, code signing and
// AWS job configs, streams and job template summaries.
class JobsDocumentsTest {
    @Test
    fun `OTA update files, protocols and code signing`() {
        val ota = CreateOtaUpdateRequest {
            // The second file leaves fileVersion unset, so its JSON carries only fileName.
            files = listOf(OtaUpdateFile { fileName = "fw.bin"; fileVersion = "2" }, OtaUpdateFile { fileName = "b" })
            protocols = listOf(Protocol.fromValue("MQTT"), Protocol.fromValue("HTTP"))
        }
        // An unnamed list descriptor lets the list be written as a bare top-level array.
        val list = SdkFieldDescriptor(SerialKind.List)
        // SerializeOtaUpdateFiles takes the whole request and returns a function, which is applied
        // to the list serializer to write the elements.
        assertEquals("""[{"fileName":"fw.bin","fileVersion":"2"},{"fileName":"b"}]""", writeJson { it.serializeList(list) { SerializeOtaUpdateFiles(ota)(this) } })
        assertEquals("""["MQTT","HTTP"]""", writeJson { it.serializeList(list) { SerializeProtocols(ota)(this) } })

        val signing = CustomCodeSigning {
            certificateChain = CodeSigningCertificateChain { certificateName = "c"; inlineDocument = "pem" }
            hashAlgorithm = "SHA256"
            signature = CodeSigningSignature { inlineDocument = "sig" }
            signatureAlgorithm = "ECDSA"
        }
        // signature is written first although it is set third, so the expected text follows the
        // serializer's field order.
        assertEquals(
            """{"signature":{"inlineDocument":"sig"},"certificateChain":{"certificateName":"c","inlineDocument":"pem"},"hashAlgorithm":"SHA256","signatureAlgorithm":"ECDSA"}""",
            writeJson { serializeCustomCodeSigningDocument(it, signing) },
        )
    }

    @Test
    fun `AWS job configs of an OTA update`() {
        val rollout = AwsJobExecutionsRolloutConfig {
            maximumPerMinute = 10
            exponentialRate = AwsJobExponentialRolloutRate { baseRatePerMinute = 2; incrementFactor = 1.5; rateIncreaseCriteria = AwsJobRateIncreaseCriteria { numberOfSucceededThings = 4 } }
        }
        val rolloutJson = """{"exponentialRate":{"baseRatePerMinute":2,"incrementFactor":1.5,"rateIncreaseCriteria":{"numberOfSucceededThings":4}},"maximumPerMinute":10}"""
        assertEquals(rolloutJson, writeJson { SerializeAwsJobExecutionsRolloutConfig(it, rollout) })
        // drop(1) removes the opening brace so that the unknown "other" field can be placed in
        // front. The reader skips that field and still gives the same config.
        assertEquals(rollout, deserializeAwsJobExecutionsRolloutConfigDocument(readJson("""{"other":{"a":[1]},${rolloutJson.drop(1)}""")))

        assertEquals("""{"expiresInSec":60}""", writeJson { SerializeAwsJobPresignedUrlConfig(it, AwsJobPresignedUrlConfig { expiresInSec = 60 }) })
        // With no field set, only an empty object is written: unset fields are left out, not
        // written as null.
        assertEquals("{}", writeJson { SerializeAwsJobTimeoutConfig(it, AwsJobTimeoutConfig {}) })
        // thresholdPercentage is written with its decimal point as 1.0, and the unset action does
        // not appear.
        assertEquals(
            """{"abortCriteriaList":[{"failureType":"REJECTED","thresholdPercentage":1.0}]}""",
            writeJson { serializeAwsJobAbortConfigDocument(it, AwsJobAbortConfig { abortCriteriaList = listOf(AwsJobAbortCriteria { failureType = AwsJobAbortCriteriaFailureType.fromValue("REJECTED"); thresholdPercentage = 1.0 }) }) },
        )
    }

    @Test
    fun `streams and job template summaries`() {
        val stream = Stream { streamId = "s1"; fileId = 7 }
        assertEquals("""{"streamId":"s1","fileId":7}""", writeJson { serializeStreamDocument(it, stream) })
        // The order of fields in the input does not matter, and an unknown field holding null is
        // skipped.
        assertEquals(stream, deserializeStreamDocument(readJson("""{"fileId":7,"extra":null,"streamId":"s1"}""")))

        val summary = deserializeJobTemplateSummaryDocument(readJson("""{"jobTemplateArn":"arn:t","jobTemplateId":"t","description":"d","createdAt":1600000000.5}"""))
        // A fractional epoch-seconds number keeps its fraction in the Instant.
        assertEquals(JobTemplateSummary { jobTemplateArn = "arn:t"; jobTemplateId = "t"; description = "d"; createdAt = Instant.fromEpochSeconds("1600000000.5") }, summary)
    }
}
