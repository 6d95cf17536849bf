// Stand-in for javax.inject.Provider.
package w4;

public interface a_2<T> {
    T get();
}
