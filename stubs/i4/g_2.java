// Stand-in for Flutter's EventChannel.EventSink.
package i4;

public interface g_2 {
    void success(Object event);
}
