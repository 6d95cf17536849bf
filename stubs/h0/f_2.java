// Stand-in for AndroidX LruCache (h0.f_2): a = get, b = put.
package h0;

import android.util.LruCache;

public class f_2 extends LruCache<Object, Object> {
    public f_2(int maxSize) {
        super(maxSize);
    }

    public Object a(Object key) {
        return get(key);
    }

    public Object b(Object key, Object value) {
        return put(key, value);
    }
}
