// Stand-in for AndroidX ArrayMap (h0.b_2).
package h0;

public class b_2<K, V> extends l_2<K, V> {
}
