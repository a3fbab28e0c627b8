/*
 * Checks the exact JSON written and read for several audit and mitigation documents, using the
 * writeJson and readJson helpers. The expected strings fix the member order, the nesting of lists
 * and maps, and which unset members are left out. A change in a serializer's field order therefore
 * fails these tests. Round trips compare whole model values with assertEquals.
 */
package aws.sdk.kotlin.services.iot

import aws.sdk.kotlin.services.iot.model.AuditMitigationActionsTaskTarget
import aws.sdk.kotlin.services.iot.model.AuditNotificationTarget
import aws.sdk.kotlin.services.iot.model.DetectMitigationActionsTaskTarget
import aws.sdk.kotlin.services.iot.model.MitigationActionIdentifier
import aws.sdk.kotlin.services.iot.transform.deserializeAuditNotificationTargetDocument
import aws.sdk.kotlin.services.iot.transform.deserializeMitigationActionIdentifierDocument
import aws.sdk.kotlin.services.iot.transform.serializeAuditMitigationActionsTaskTargetDocument
import aws.sdk.kotlin.services.iot.transform.serializeAuditNotificationTargetDocument
import aws.sdk.kotlin.services.iot.transform.serializeDetectMitigationActionsTaskTargetDocument
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

// Documents that no operation in the code carries, written and read directly.
class AuditDocumentsTest {
    @Test
    fun `task targets are written with nested lists and maps, null members left out`() {
        // The map entry EMPTY, holding an empty list, is still written as [], so only null members
        // are dropped and not empty collections.
        assertEquals("""{"auditTaskId":"t","findingIds":["f1"],"auditCheckToReasonCodeFilter":{"CHECK":["r1","r2"],"EMPTY":[]}}""", writeJson {
            it.serializeAuditMitigationActionsTaskTargetDocument(AuditMitigationActionsTaskTarget {
                auditTaskId = "t"; findingIds = listOf("f1"); auditCheckToReasonCodeFilter = mapOf("CHECK" to listOf("r1", "r2"), "EMPTY" to emptyList())
            })
        })
        // A target with nothing set must serialize to an empty object.
        assertEquals("{}", writeJson { it.serializeAuditMitigationActionsTaskTargetDocument(AuditMitigationActionsTaskTarget {}) })
        assertEquals("""{"violationIds":["v1"],"securityProfileName":"sp","behaviorName":"b"}""", writeJson {
            // This serializer takes the serializer as its first argument rather than as a
            // receiver.
            serializeDetectMitigationActionsTaskTargetDocument(it, DetectMitigationActionsTaskTarget { violationIds = listOf("v1"); securityProfileName = "sp"; behaviorName = "b" })
        })
    }

    @Test
    fun `notification target round trip, with enabled written only when true`() {
        val target = AuditNotificationTarget { enabled = true; roleArn = "r"; targetArn = "t" }
        val text = writeJson { it.serializeAuditNotificationTargetDocument(target) }
        // The expected order targetArn, roleArn, enabled differs from the order in which the
        // builder sets them, so the output follows the serializer's own member order.
        assertEquals("""{"targetArn":"t","roleArn":"r","enabled":true}""", text)
        // Reading the written text back must give an object equal to the original, covering all
        // three members.
        assertEquals(target, readJson(text).deserializeAuditNotificationTargetDocument())
        // With enabled unset, only targetArn appears in the output.
        assertEquals("""{"targetArn":"t"}""", writeJson { it.serializeAuditNotificationTargetDocument(AuditNotificationTarget { targetArn = "t" }) })
    }

    @Test
    fun `mitigation action identifier`() {
        // The trailing "x":null member is unknown and must be skipped. creationDate is a JSON
        // number, parsed as epoch seconds with its fraction of 0.125 kept.
        val id = deserializeMitigationActionIdentifierDocument(readJson("""{"actionName":"a","actionArn":"arn:a","creationDate":1600000000.125,"x":null}"""))
        assertEquals(MitigationActionIdentifier { actionName = "a"; actionArn = "arn:a"; creationDate = Instant.fromEpochSeconds("1600000000.125") }, id)
    }
}
