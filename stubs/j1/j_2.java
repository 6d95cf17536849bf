// Stand-in for AndroidX WindowLayoutInfo (j1.j_2): a value holding the display features.
package j1;

import java.util.ArrayList;
import java.util.List;

public final class j_2 {
    public final List<Object> a;

    public j_2(List<?> displayFeatures) {
        a = new ArrayList<>(displayFeatures);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j_2 && a.equals(((j_2) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
