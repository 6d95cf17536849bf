// Stand-in for Flutter's MethodCallHandler.
package methodchannel;

public interface MethodCallHandler extends messaging.CallHandler {
    void onMethodCall(MethodCall call, MethodResult result);

    default void onMethodCall(i4.m_2 call, i4.o_2 result) {
        onMethodCall((MethodCall) call, (MethodResult) result);
    }
}
