// Stand-in for the runtime library that the client code imports (aws.smithy.kotlin.runtime),
// written from its callers in this project; see stubs/ in the README.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

/**
 * The request that an operation serializer fills in: method, path, headers and body.
 */
public class HttpRequestBuilder {
    public var method: HttpMethod? = null
    public val url: Url = Url()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty

    public class Url {
        public val path: Path = Path()
    }

    public class Path {
        /**
         * The path as it goes on the wire, already percent-encoded.
         */
        public var encoded: String = ""
    }
}
