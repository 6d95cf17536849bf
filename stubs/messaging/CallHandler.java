// Stand-in for Flutter's MethodChannel.MethodCallHandler.
package messaging;

public interface CallHandler {
    void onMethodCall(i4.m_2 call, i4.o_2 result);
}
