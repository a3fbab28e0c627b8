package aws.sdk.kotlin.services.iot

import aws.sdk.kotlin.services.iot.model.*
import aws.sdk.kotlin.services.iot.transform.*
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeList
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

// Documents that no operation in the code carries: the OTA update's files, protocols, code signing and
// AWS job configs, streams and job template summaries.
class JobsDocumentsTest {
    private fun json(write: (Serializer) -> Unit): String = JsonSerializer().also(write).toByteArray().decodeToString()

    private fun reader(text: String) = JsonDeserializer(text.toByteArray())

    @Test
    fun `OTA update files, protocols and code signing`() {
        val ota = CreateOtaUpdateRequest {
            files = listOf(OtaUpdateFile { fileName = "fw.bin"; fileVersion = "2" }, OtaUpdateFile { fileName = "b" })
            protocols = listOf(Protocol.fromValue("MQTT"), Protocol.fromValue("HTTP"))
        }
        val list = SdkFieldDescriptor(SerialKind.List)
        assertEquals("""[{"fileName":"fw.bin","fileVersion":"2"},{"fileName":"b"}]""", json { it.serializeList(list) { SerializeOtaUpdateFiles(ota)(this) } })
        assertEquals("""["MQTT","HTTP"]""", json { it.serializeList(list) { SerializeProtocols(ota)(this) } })

        val signing = CustomCodeSigning {
            certificateChain = CodeSigningCertificateChain { certificateName = "c"; inlineDocument = "pem" }
            hashAlgorithm = "SHA256"
            signature = CodeSigningSignature { inlineDocument = "sig" }
            signatureAlgorithm = "ECDSA"
        }
        assertEquals(
            """{"signature":{"inlineDocument":"sig"},"certificateChain":{"certificateName":"c","inlineDocument":"pem"},"hashAlgorithm":"SHA256","signatureAlgorithm":"ECDSA"}""",
            json { serializeCustomCodeSigningDocument(it, signing) },
        )
    }

    @Test
    fun `AWS job configs of an OTA update`() {
        val rollout = AwsJobExecutionsRolloutConfig {
            maximumPerMinute = 10
            exponentialRate = AwsJobExponentialRolloutRate { baseRatePerMinute = 2; incrementFactor = 1.5; rateIncreaseCriteria = AwsJobRateIncreaseCriteria { numberOfSucceededThings = 4 } }
        }
        val rolloutJson = """{"exponentialRate":{"baseRatePerMinute":2,"incrementFactor":1.5,"rateIncreaseCriteria":{"numberOfSucceededThings":4}},"maximumPerMinute":10}"""
        assertEquals(rolloutJson, json { SerializeAwsJobExecutionsRolloutConfig(it, rollout) })
        assertEquals(rollout, deserializeAwsJobExecutionsRolloutConfigDocument(reader("""{"other":{"a":[1]},${rolloutJson.drop(1)}""")))

        assertEquals("""{"expiresInSec":60}""", json { SerializeAwsJobPresignedUrlConfig(it, AwsJobPresignedUrlConfig { expiresInSec = 60 }) })
        assertEquals("{}", json { SerializeAwsJobTimeoutConfig(it, AwsJobTimeoutConfig {}) })
        assertEquals(
            """{"abortCriteriaList":[{"failureType":"REJECTED","thresholdPercentage":1.0}]}""",
            json { serializeAwsJobAbortConfigDocument(it, AwsJobAbortConfig { abortCriteriaList = listOf(AwsJobAbortCriteria { failureType = AwsJobAbortCriteriaFailureType.fromValue("REJECTED"); thresholdPercentage = 1.0 }) }) },
        )
    }

    @Test
    fun `streams and job template summaries`() {
        val stream = Stream { streamId = "s1"; fileId = 7 }
        assertEquals("""{"streamId":"s1","fileId":7}""", json { serializeStreamDocument(it, stream) })
        assertEquals(stream, deserializeStreamDocument(reader("""{"fileId":7,"extra":null,"streamId":"s1"}""")))

        val summary = deserializeJobTemplateSummaryDocument(reader("""{"jobTemplateArn":"arn:t","jobTemplateId":"t","description":"d","createdAt":1600000000.5}"""))
        assertEquals(JobTemplateSummary { jobTemplateArn = "arn:t"; jobTemplateId = "t"; description = "d"; createdAt = Instant.fromEpochSeconds("1600000000.5") }, summary)
    }
}
