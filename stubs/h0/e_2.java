// Stand-in for AndroidX LongSparseArray (h0.e_2).
package h0;

public class e_2<E> extends android.util.LongSparseArray<E> {
}
