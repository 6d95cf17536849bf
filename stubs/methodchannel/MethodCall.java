// Stand-in for Flutter's MethodCall.
package methodchannel;

public class MethodCall extends i4.m_2 {
    public MethodCall(String method, Object arguments) {
        super(method, arguments);
    }
}
