// Stand-in for Flutter's MethodCallHandler.
package methodchannel;

public interface MethodCallHandler extends messaging.CallHandler {
}
