// Stand-in for the runtime library that the client code imports (aws.smithy.kotlin.runtime),
// written from its callers in this project; see stubs/ in the README.
package aws.smithy.kotlin.runtime

/**
 * Marks the request, response and error builders, so that a nested builder block cannot reach
 * the members of the block around it by accident.
 */
@DslMarker
public annotation class SdkDsl
