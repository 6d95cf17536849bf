// Stand-in for Flutter's MethodChannel.MethodCallHandler.
package i4;

public interface n_2 extends messaging.CallHandler {
}
