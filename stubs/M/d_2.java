// Stand-in for AndroidX Consumer (M.d_2).
package M;

public interface d_2<T> {
    void accept(T t);
}
