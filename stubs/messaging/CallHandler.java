// Stand-in for Flutter's MethodChannel.MethodCallHandler.
package messaging;

import methodchannel.MethodCall;
import methodchannel.MethodResult;

public interface CallHandler {
    void onMethodCall(MethodCall call, MethodResult result);
}
