// Stand-in for the client runtime that the code imports: the context handed to every serializer and deserializer.
package aws.smithy.kotlin.runtime.client

/**
 * Carries no attributes in this stub, unlike the runtime's context, which holds attributes for
 * each call.
 */
public class ExecutionContext
