// Stand-in for Flutter's MethodChannel.Result.
package i4;

public interface o_2 {
    void success(Object result);

    void error(String code, String message, Object details);

    void notImplemented();
}
