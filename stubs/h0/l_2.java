// Stand-in for AndroidX SimpleArrayMap (h0.l_2).
package h0;

import java.util.HashMap;

public class l_2<K, V> extends HashMap<K, V> {
}
