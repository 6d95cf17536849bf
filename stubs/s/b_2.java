// Stand-in for AndroidX arch-core SafeIterableMap's iterator (s.b_2).
package s;

import java.util.Iterator;

/** Steps past an entry before handing it out, so removing that entry does not break the walk. */
public class b_2 implements Iterator {
    private c_2 next;

    public b_2(c_2 first) {
        next = first;
    }

    @Override
    public boolean hasNext() {
        return next != null;
    }

    @Override
    public Object next() {
        c_2 entry = next;
        next = entry.Q;
        return entry;
    }
}
