// Stand-in for AndroidX arch-core SafeIterableMap.Entry (s.c_2).
package s;

import java.util.Map;

/**
 * Lacks the AndroidX entry's equals and hashCode.
 */
public class c_2 implements Map.Entry {
    public final Object O;
    public Object P;
    public c_2 Q;
    public c_2 R;

    public c_2(Object key, Object value) {
        O = key;
        P = value;
    }

    @Override
    public Object getKey() {
        return O;
    }

    @Override
    public Object getValue() {
        return P;
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }
}
