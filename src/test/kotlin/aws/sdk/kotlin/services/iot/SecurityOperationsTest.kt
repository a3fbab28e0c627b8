/*
 * Checks request building, response reading and error mapping for policy, authorizer, certificate,
 * role alias, thing principal and domain configuration operations. Serializers turn request models
 * into HTTP requests that assertRequest inspects; a deserializer's read takes a status code and
 * body text, and failure yields the exception named by the body's code. The last test covers a
 * code the operation does not list, a code given only in a header, and a body that is not JSON.
 * Across the tests, null list entries are dropped, unknown members are skipped, and empty or
 * missing bodies still produce empty responses.
 */
package aws.sdk.kotlin.services.iot

import aws.sdk.kotlin.services.iot.model.*
import aws.sdk.kotlin.services.iot.transform.*
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test

class SecurityOperationsTest {
    /**
     * A null body means the request must carry no body; the Content-Type check runs only when a
     * body is expected.
     */
    private fun assertRequest(method: HttpMethod, url: String, body: String?, request: HttpRequestBuilder) {
        assertEquals(method, request.method)
        assertEquals(url, request.url.toString())
        assertEquals(body, request.bodyText())
        if (body != null) assertEquals("application/json", request.headers["Content-Type"])
    }

    @Test
    fun `AttachPolicy request`() {
        val request = AttachPolicyOperationSerializer().request(AttachPolicyRequest { policyName = "my policy"; target = "arn:t" })
        // The policy name goes into the path with its space encoded, while target is the only body
        // member.
        assertRequest(HttpMethod.PUT, "/target-policies/my%20policy", """{"target":"arn:t"}""", request)
    }

    @Test
    fun `AttachPrincipalPolicy response and error`() {
        // A null body still yields a response equal to one built with no fields.
        assertEquals(AttachPrincipalPolicyResponse {}, AttachPrincipalPolicyOperationDeserializer().read(200, null))
        // The exception class follows the code in the body, here paired with status 410.
        val error = AttachPrincipalPolicyOperationDeserializer().failure<LimitExceededException>(410, """{"code":"LimitExceededException","message":"too many"}""")
        assertEquals("too many", error.message)
    }

    @Test
    fun `CreatePolicy response and error`() {
        // The unknown x member with its nested array is skipped, so the response equals one with
        // just the four known fields.
        val response = CreatePolicyOperationDeserializer().read(200, """{"policyName":"p1","policyArn":"arn:p1","policyDocument":"{}","policyVersionId":"1","x":{"y":[1]}}""")
        assertEquals(CreatePolicyResponse { policyName = "p1"; policyArn = "arn:p1"; policyDocument = "{}"; policyVersionId = "1" }, response)
        val error = CreatePolicyOperationDeserializer().failure<MalformedPolicyException>(400, """{"code":"MalformedPolicyException","message":"bad document"}""")
        assertEquals("bad document", error.message)
    }

    @Test
    fun `DeleteAuthorizer request, response and error`() {
        // The slash in the authorizer name is encoded as %2F, and DELETE carries no body.
        assertRequest(HttpMethod.DELETE, "/authorizer/a%2Fb", null, DeleteAuthorizerOperationSerializer().request(DeleteAuthorizerRequest { authorizerName = "a/b" }))
        // An empty string body is accepted the same way as a missing one.
        assertEquals(DeleteAuthorizerResponse {}, DeleteAuthorizerOperationDeserializer().read(200, ""))
        val error = DeleteAuthorizerOperationDeserializer().failure<DeleteConflictException>(409, """{"code":"DeleteConflictException","message":"in use"}""")
        assertEquals("in use", error.message)
    }

    @Test
    fun `DeleteDomainConfiguration request, response and error`() {
        val request = DeleteDomainConfigurationOperationSerializer().request(DeleteDomainConfigurationRequest { domainConfigurationName = "d1" })
        assertRequest(HttpMethod.DELETE, "/domainConfigurations/d1", null, request)
        assertEquals(DeleteDomainConfigurationResponse {}, DeleteDomainConfigurationOperationDeserializer().read(200, null))
        val error = DeleteDomainConfigurationOperationDeserializer().failure<UnauthorizedException>(401, """{"code":"UnauthorizedException","message":"denied"}""")
        assertEquals("denied", error.message)
    }

    @Test
    fun `DeletePolicy response and error`() {
        assertEquals(DeletePolicyResponse {}, DeletePolicyOperationDeserializer().read(200, null))
        val error = DeletePolicyOperationDeserializer().failure<DeleteConflictException>(409, """{"code":"DeleteConflictException","message":"attached"}""")
        assertEquals("attached", error.message)
    }

    @Test
    fun `DescribeProvisioningTemplateVersion request`() {
        val request = DescribeProvisioningTemplateVersionOperationSerializer().request(DescribeProvisioningTemplateVersionRequest { templateName = "t 1"; versionId = 3 })
        // The integer versionId 3 appears as its decimal text in the path, and the space in the
        // template name as %20.
        assertRequest(HttpMethod.GET, "/provisioning-templates/t%201/versions/3", null, request)
    }

    @Test
    fun `DescribeRoleAlias request, response and error`() {
        assertRequest(HttpMethod.GET, "/role-aliases/r1", null, DescribeRoleAliasOperationSerializer().request(DescribeRoleAliasRequest { roleAlias = "r1" }))
        // credentialDurationSeconds is a JSON number, and creationDate and lastModifiedDate show a
        // whole and a fractional epoch value.
        val response = DescribeRoleAliasOperationDeserializer().read(200, """{"roleAliasDescription":{"roleAlias":"r1","roleAliasArn":"arn:r1","roleArn":"arn:role","owner":"123","credentialDurationSeconds":3600,"creationDate":1600000000,"lastModifiedDate":1600000000.25}}""")
        val expected = RoleAliasDescription {
            roleAlias = "r1"; roleAliasArn = "arn:r1"; roleArn = "arn:role"; owner = "123"; credentialDurationSeconds = 3600
            creationDate = Instant.fromEpochSeconds("1600000000"); lastModifiedDate = Instant.fromEpochSeconds("1600000000.25")
        }
        assertEquals(expected, response.roleAliasDescription)
        // A 404 with this code gives ResourceNotFoundException carrying the body message.
        val error = DescribeRoleAliasOperationDeserializer().failure<ResourceNotFoundException>(404, """{"code":"ResourceNotFoundException","message":"no r1"}""")
        assertEquals("no r1", error.message)
    }

    @Test
    fun `DetachThingPrincipal response and error`() {
        // An empty JSON object also gives an empty response.
        assertEquals(DetachThingPrincipalResponse {}, DetachThingPrincipalOperationDeserializer().read(200, "{}"))
        val error = DetachThingPrincipalOperationDeserializer().failure<ResourceNotFoundException>(404, """{"code":"ResourceNotFoundException","message":"no thing"}""")
        assertEquals("no thing", error.message)
    }

    @Test
    fun `ListAttachedPolicies request, response and error`() {
        val request = ListAttachedPoliciesOperationSerializer().request(ListAttachedPoliciesRequest { target = "arn:x/y"; recursive = true; marker = "m"; pageSize = 2 })
        // POST with no body; the target label encodes both the colon and the slash, and the query
        // lists marker, pageSize and recursive in that order, not the order the fields were set.
        assertRequest(HttpMethod.POST, "/attached-policies/arn%3Ax%2Fy?marker=m&pageSize=2&recursive=true", null, request)
        val response = ListAttachedPoliciesOperationDeserializer().read(200, """{"policies":[{"policyName":"p1","policyArn":"arn:p1"},null,{"policyName":"p2"}],"nextMarker":"n"}""")
        // The null entry is dropped, and p2, which sent no ARN, keeps policyArn null.
        assertEquals(listOf(Policy { policyName = "p1"; policyArn = "arn:p1" }, Policy { policyName = "p2" }), response.policies)
        assertEquals("n", response.nextMarker)
        val error = ListAttachedPoliciesOperationDeserializer().failure<LimitExceededException>(410, """{"code":"LimitExceededException","message":"limit"}""")
        assertEquals("limit", error.message)
    }

    @Test
    fun `ListCertificates request, response and error`() {
        val request = ListCertificatesOperationSerializer().request(ListCertificatesRequest { ascendingOrder = true; marker = "m 1"; pageSize = 5 })
        // ascendingOrder is sent under the query name isAscendingOrder, and the space in the
        // marker becomes %20.
        assertRequest(HttpMethod.GET, "/certificates?isAscendingOrder=true&marker=m%201&pageSize=5", null, request)
        val response = ListCertificatesOperationDeserializer().read(200, """{"certificates":[{"certificateArn":"arn:c1","certificateId":"c1","certificateMode":"DEFAULT","creationDate":1600000000.5,"status":"ACTIVE"},null],"nextMarker":"n"}""")
        val certificate = Certificate {
            certificateArn = "arn:c1"; certificateId = "c1"; certificateMode = CertificateMode.fromValue("DEFAULT")
            // status must read as CertificateStatus.SdkUnknown("ACTIVE"), and the null certificate
            // after it is dropped.
            creationDate = Instant.fromEpochSeconds("1600000000.5"); status = CertificateStatus.SdkUnknown("ACTIVE")
        }
        assertEquals(listOf(certificate), response.certificates)
        assertEquals("n", response.nextMarker)
        val error = ListCertificatesOperationDeserializer().failure<InvalidRequestException>(400, """{"code":"InvalidRequestException","message":"bad marker"}""")
        assertEquals("bad marker", error.message)
    }

    @Test
    fun `ListDomainConfigurations response and error`() {
        val response = ListDomainConfigurationsOperationDeserializer().read(200, """{"domainConfigurations":[{"domainConfigurationName":"d1","domainConfigurationArn":"arn:d1"},""" +
            """null,{"domainConfigurationName":"d2","domainConfigurationArn":"arn:d2"}],"nextMarker":"n"}""")
        val items = listOf(DomainConfigurationSummary { domainConfigurationName = "d1"; domainConfigurationArn = "arn:d1" },
            DomainConfigurationSummary { domainConfigurationName = "d2"; domainConfigurationArn = "arn:d2" })
        // Comparing the whole response checks both the dropped null and nextMarker at once.
        assertEquals(ListDomainConfigurationsResponse { domainConfigurations = items; nextMarker = "n" }, response)
        val error = ListDomainConfigurationsOperationDeserializer().failure<ThrottlingException>(429, """{"code":"ThrottlingException","message":"slow down"}""")
        // ThrottlingException is chosen by its code, here with status 429.
        assertEquals("slow down", error.message)
    }

    @Test
    fun `ListOutgoingCertificates request, response and error`() {
        val request = ListOutgoingCertificatesOperationSerializer().request(ListOutgoingCertificatesRequest { pageSize = 10 })
        // Only pageSize was set, so it is the only query parameter.
        assertRequest(HttpMethod.GET, "/certificates-out-going?pageSize=10", null, request)
        val response = ListOutgoingCertificatesOperationDeserializer().read(200, """{"outgoingCertificates":[null,{"certificateId":"c1","certificateArn":"arn:c1","transferDate":1600000000,"transferMessage":"take it","transferredTo":"999"}],"nextMarker":"n"}""")
        // The expected certificate sets no transferredTo, so the body's transferredTo must not end
        // up in the read model for the list to compare equal.
        val expected = OutgoingCertificate { certificateId = "c1"; certificateArn = "arn:c1"; transferDate = Instant.fromEpochSeconds("1600000000"); transferMessage = "take it" }
        assertEquals(listOf(expected), response.outgoingCertificates)
        assertEquals("n", response.nextMarker)
        val error = ListOutgoingCertificatesOperationDeserializer().failure<UnauthorizedException>(401, """{"code":"UnauthorizedException","message":"denied"}""")
        assertEquals("denied", error.message)
    }

    @Test
    fun `ListPolicies response and error`() {
        val response = ListPoliciesOperationDeserializer().read(200, """{"nextMarker":"n","policies":[{"policyName":"p1","policyArn":"arn:p1"},null]}""")
        assertEquals(ListPoliciesResponse { nextMarker = "n"; policies = listOf(Policy { policyName = "p1"; policyArn = "arn:p1" }) }, response)
        val error = ListPoliciesOperationDeserializer().failure<ServiceUnavailableException>(503, """{"code":"ServiceUnavailableException","message":"later"}""")
        assertEquals("later", error.message)
    }

    @Test
    fun `ListRoleAliases request, response and error`() {
        val request = ListRoleAliasesOperationSerializer().request(ListRoleAliasesRequest { ascendingOrder = false; marker = "m"; pageSize = 2 })
        // ascendingOrder = false adds nothing to the query string, unlike the
        // isAscendingOrder=true sent for ListCertificates.
        assertRequest(HttpMethod.GET, "/role-aliases?marker=m&pageSize=2", null, request)
        // roleAliases is a plain string list, and its null entry is dropped.
        val response = ListRoleAliasesOperationDeserializer().read(200, """{"roleAliases":["a",null,"b"],"nextMarker":"n"}""")
        assertEquals(listOf("a", "b"), response.roleAliases)
        assertEquals("n", response.nextMarker)
        val error = ListRoleAliasesOperationDeserializer().failure<InternalFailureException>(500, """{"code":"InternalFailureException","message":"oops"}""")
        assertEquals("oops", error.message)
    }

    @Test
    fun `TransferCertificate request`() {
        val request = TransferCertificateOperationSerializer().request(TransferCertificateRequest { certificateId = "c/1"; targetAwsAccount = "123"; transferMessage = "take it" })
        // Each field lands in a different place: certificateId in the path with its slash as %2F,
        // targetAwsAccount in the query, and transferMessage as the only body member.
        assertRequest(HttpMethod.PATCH, "/transfer-certificate/c%2F1?targetAwsAccount=123", """{"transferMessage":"take it"}""", request)
    }

    @Test
    fun `an unlisted code, the header code and an unreadable body`() {
        // CertificateStateException is not among the codes CreatePolicy maps, so the base
        // IotException comes back with the message and with the code kept in metadata.
        val other = CreatePolicyOperationDeserializer().failure<IotException>(400, """{"code":"CertificateStateException","message":"not listed"}""")
        assertEquals(IotException::class, other::class)
        assertEquals("not listed", other.message)
        assertEquals("CertificateStateException", other.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])

        val fromHeader = assertThrows(ResourceAlreadyExistsException::class.java) {
            // The body has no code, so the class comes from the X-Amzn-ErrorType header, whose
            // text after the colon does not change the choice, and read throws it.
            CreatePolicyOperationDeserializer().read(409, """{"message":"exists"}""", "X-Amzn-ErrorType" to "ResourceAlreadyExistsException:http://x")
        }
        assertEquals("exists", fromHeader.message)

        val unreadable = ListPoliciesOperationDeserializer().failure<IotException>(500, "<html>")
        // A body that is not JSON yields a base IotException with this fixed message and no error
        // code.
        assertEquals("Failed to parse response as 'restJson1' error", unreadable.message)
        assertNull(unreadable.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
    }
}
