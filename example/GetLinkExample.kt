// Plays the caller's part for GetLink: serializes a GetLinkRequest built from the arguments, then
// reads the service's answer from standard input (the HTTP status code on the first line, the body
// after it) and deserializes it. Not part of the library; see the README for how to run it.
package example

import aws.sdk.kotlin.services.oam.model.GetLinkRequest
import aws.sdk.kotlin.services.oam.model.OamException
import aws.sdk.kotlin.services.oam.serde.GetLinkOperationDeserializer
import aws.sdk.kotlin.services.oam.serde.GetLinkOperationSerializer
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

fun main(args: Array<String>) {
    require(args.isNotEmpty()) { "arguments: <link identifier> [include tags: true|false]" }
    val context = ExecutionContext()
    val request = GetLinkRequest {
        identifier = args[0]
        includeTags = args.getOrNull(1)?.toBooleanStrict()
    }

    val httpRequest = GetLinkOperationSerializer().serialize(context, request)
    println("${httpRequest.method} ${httpRequest.url.path.encoded}")
    httpRequest.headers.entries().forEach { (name, value) -> println("$name: $value") }
    println(httpRequest.body.bytes()?.decodeToString().orEmpty())
    println()

    val answer = generateSequence(::readlnOrNull).toList()
    val status = requireNotNull(answer.firstOrNull()?.trim()?.toIntOrNull()) { "the answer's first line must be its HTTP status code" }
    val payload = answer.drop(1).joinToString("\n").takeIf { it.isNotBlank() }?.toByteArray()
    val response = HttpResponse(HttpStatusCode(status), Headers(), HttpBody.fromBytes(payload))
    try {
        println(GetLinkOperationDeserializer().deserialize(context, HttpCall(httpRequest, response), payload))
    } catch (e: OamException) {
        println("$e, error code ${e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode]}")
    }
}
