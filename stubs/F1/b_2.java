// Stand-in for Dagger Factory.
package F1;

public interface b_2<T> extends w4.a_2<T> {
}
