// Stand-in for Flutter's MethodCall.
package methodchannel;

/**
 * Lacks the argument(key) and hasArgument(key) helpers of Flutter's MethodCall.
 */
public class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
