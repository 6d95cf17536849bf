// Stand-in for AndroidX arch-core SafeIterableMap (LiveData's observer map; not named by the app).
package s;

import java.util.Objects;

/** A linked map: O head, P tail, R size. */
public class f_2 {
    public c_2 O;
    public c_2 P;
    public int R;

    public c_2 c(Object key) {
        c_2 entry = O;
        while (entry != null && !Objects.equals(entry.O, key)) {
            entry = entry.Q;
        }
        return entry;
    }

    /**
     * Unlike SafeIterableMap, open iterators still hand out this entry.
     */
    public c_2 remove(Object key) {
        c_2 entry = c(key);
        if (entry == null) {
            return null;
        }
        R--;
        if (entry.R != null) {
            entry.R.Q = entry.Q;
        } else {
            O = entry.Q;
        }
        if (entry.Q != null) {
            entry.Q.R = entry.R;
        } else {
            P = entry.R;
        }
        return entry;
    }

    public b_2 iterator() {
        return new b_2(O);
    }
}
