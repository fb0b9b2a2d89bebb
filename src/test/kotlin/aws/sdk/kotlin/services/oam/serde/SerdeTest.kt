/*
 * Runs the GetLink and DeleteSink operation serializers and the GetLink deserializer against HTTP
 * exchanges built in memory. Each request must be a POST to the operation's path, with a JSON
 * content type and an exact body. Each response is assembled from a status, headers and body, and
 * is passed with the same bytes as payload to the deserializer. Success cases show which JSON is
 * skipped. Error cases show where the code, message, error type and raw response end up on the
 * thrown OamException.
 */
package aws.sdk.kotlin.services.oam.serde

import aws.sdk.kotlin.services.oam.model.DeleteSinkRequest
import aws.sdk.kotlin.services.oam.model.GetLinkRequest
import aws.sdk.kotlin.services.oam.model.GetLinkResponse
import aws.sdk.kotlin.services.oam.model.OamException
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException.ErrorType
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertNull

class SerdeTest {
    /**
     * ExecutionContext holds no state, so one instance serves every call.
     */
    private val context = ExecutionContext()

    /**
     * The body is compared as exact text, so the field order and compact spacing of the written
     * JSON both matter.
     */
    private fun assertRequest(path: String, body: String, request: HttpRequestBuilder) {
        assertEquals(HttpMethod.POST, request.method)
        assertEquals(path, request.url.path.encoded)
        assertEquals("application/json", request.headers["content-type"])
        // bytes() is null for HttpBody.Empty, so a request with no body would compare as null, not
        // as "{}".
        assertEquals(body, request.body.bytes()?.decodeToString())
    }

    /**
     * The request is serialized only to pair it with the response in an HttpCall. An empty body
     * string gives a zero-length payload that is not null, while the response body becomes
     * HttpBody.Empty.
     */
    private fun getLink(status: Int, body: String?, headers: Headers = Headers()): GetLinkResponse {
        val request = GetLinkOperationSerializer().serialize(context, GetLinkRequest { identifier = "abc" })
        val payload = body?.toByteArray()
        val response = HttpResponse(HttpStatusCode(status), headers, HttpBody.fromBytes(payload))
        return GetLinkOperationDeserializer().deserialize(context, HttpCall(request, response), payload)
    }

    @Test
    fun getLinkRequest() {
        val serializer = GetLinkOperationSerializer()
        // An explicit false is still written; only unset fields are left out, as the next two
        // cases show.
        assertRequest("/GetLink", """{"Identifier":"arn:link/abc","IncludeTags":false}""",
            serializer.serialize(context, GetLinkRequest { identifier = "arn:link/abc"; includeTags = false }))
        assertRequest("/GetLink", """{"Identifier":"arn:link/abc"}""", serializer.serialize(context, GetLinkRequest { identifier = "arn:link/abc" }))
        assertRequest("/GetLink", "{}", serializer.serialize(context, GetLinkRequest {}))
    }

    @Test
    fun getLinkResponse() {
        // ${'$'} puts a literal dollar into the raw string. Unknown keys appear at several depths,
        // and nulls appear inside the list and the map.
        val body = """
            {"Arn": "arn:link/abc", "Id": "abc", "Label": "source", "LabelTemplate": "${'$'}AccountName",
             "LinkConfiguration": {"LogGroupConfiguration": {"Filter": "lg", "Extra": 1}, "Later": {"a": [1]},
                                   "MetricConfiguration": {"Filter": "m"}},
             "NewField": {"nested": [true, null, {"x": "y"}]},
             "ResourceTypes": ["AWS::Logs::LogGroup", null, "AWS::CloudWatch::Metric"],
             "SinkArn": "arn:sink/xyz", "Tags": {"team": "ops", "gone": null}}
        """
        val expected = GetLinkResponse {
            arn = "arn:link/abc"
            id = "abc"
            label = "source"
            labelTemplate = "\$AccountName"
            linkConfiguration {
                logGroupConfiguration { filter = "lg" }
                metricConfiguration { filter = "m" }
            }
            // The expected list and map drop the null entries, so the deserializer must skip them
            // rather than keep them.
            resourceTypes = listOf("AWS::Logs::LogGroup", "AWS::CloudWatch::Metric")
            sinkArn = "arn:sink/xyz"
            tags = mapOf("team" to "ops")
        }
        assertEquals(expected, getLink(200, body))
        // No body at all must give a response with every field unset.
        assertEquals(GetLinkResponse {}, getLink(200, null))
    }

    @Test
    fun getLinkErrors() {
        val modeled = mapOf(
            "InternalServiceFault" to ErrorType.Server,
            "InvalidParameterException" to ErrorType.Client,
            "MissingRequiredParameterException" to ErrorType.Client,
            "ResourceNotFoundException" to ErrorType.Client,
        )
        for ((code, errorType) in modeled) {
            val headers = Headers().apply { this["x-amzn-errortype"] = "aws.oam#$code:http://internal" }
            val e = assertFailsWith<OamException> { getLink(400, """{"message": "bad $code", "other": [1]}""", headers) }
            // The message comes from the lowercase "message" key, and the unknown "other" array is
            // skipped. amznErrorType keeps the whole header value.
            assertEquals("$code(amznErrorType=aws.oam#$code:http://internal,message=bad $code)", e.toString())
            val attributes = e.sdkErrorMetadata.attributes
            assertEquals(errorType, attributes[ServiceErrorMetadata.ErrorType])
            assertEquals(code, attributes[ServiceErrorMetadata.ErrorCode])
            // Every case uses status 400, yet InternalServiceFault expects ErrorType.Server, so
            // the error type follows the error code, not the status.
            assertEquals(400, attributes[ServiceErrorMetadata.ProtocolResponse]?.status?.value)
        }

        // A zero-length payload is not parsed, so the code comes from the header alone and the
        // message stays null.
        val headerOnly = assertFailsWith<OamException> { getLink(500, "", Headers().apply { this["X-Amzn-Errortype"] = "InternalServiceFault" }) }
        assertEquals("InternalServiceFault(amznErrorType=InternalServiceFault,message=null)", headerOnly.toString())

        // With no header and no "code" key, the code falls back to "__type". An unmodeled code
        // gives the base OamException, with its message taken from "Message".
        val unknown = assertFailsWith<OamException> { getLink(429, """{"__type": "aws.oam#ThrottlingException", "Message": "slow down"}""") }
        assertEquals(OamException::class, unknown::class)
        assertEquals("slow down", unknown.message)
        assertEquals("ThrottlingException", unknown.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])

        // A body that is not JSON makes the error reader throw. The test expects a base
        // OamException that has a cause and no error code, and that keeps the raw body in
        // ProtocolResponse.
        val unparsed = assertFailsWith<OamException> { getLink(502, "<html>Bad Gateway</html>") }
        assertEquals(OamException::class, unparsed::class)
        assertNotNull(unparsed.cause)
        assertEquals("<html>Bad Gateway</html>",
            unparsed.sdkErrorMetadata.attributes[ServiceErrorMetadata.ProtocolResponse]?.body?.bytes()?.decodeToString())
        assertNull(unparsed.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
    }

    @Test
    fun deleteSinkRequest() {
        val serializer = DeleteSinkOperationSerializer()
        assertRequest("/DeleteSink", """{"Identifier":"arn:sink/xyz"}""", serializer.serialize(context, DeleteSinkRequest { identifier = "arn:sink/xyz" }))
        // An empty request still serializes to an empty JSON object.
        assertRequest("/DeleteSink", "{}", serializer.serialize(context, DeleteSinkRequest {}))
    }
}
