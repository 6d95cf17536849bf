// Stand-in for NavigationChannel's default handler.
package navigation;

import methodchannel.MethodCall;
import methodchannel.MethodResult;

public class NavigationHandler implements methodchannel.MethodCallHandler {
    public NavigationHandler(int kind) {
    }

    public void onMethodCall(MethodCall call, MethodResult result) {
        result.success(null);
    }
}
