// Stand-in for Flutter's EventChannel.StreamHandler.
package i4;

public interface h_2 {
    void u(Object arguments, g_2 events);

    void i();
}
