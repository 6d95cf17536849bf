// Stand-in for AndroidX Observer (androidx.lifecycle.D_2).
package androidx.lifecycle;

public interface D_2 {
    void onChanged(Object value);
}
