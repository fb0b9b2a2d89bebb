// Stand-in for the runtime library that the client code imports (aws.smithy.kotlin.runtime),
// written from its callers in this project; see stubs/ in the README.
package aws.smithy.kotlin.runtime.operation

/**
 * The context of one operation call, handed to every serializer and deserializer. None of this
 * project's code reads anything from it.
 */
public class ExecutionContext
