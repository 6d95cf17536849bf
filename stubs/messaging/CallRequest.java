// Stand-in for Flutter's MethodCall.
package messaging;

public class CallRequest extends methodchannel.MethodCall {
    public CallRequest(String method, Object arguments) {
        super(method, arguments);
    }
}
