// Stand-in for DataStore Data (D0.c_2): a = the value read or written.
package D0;

public class c_2 {
    public final Object a;

    public c_2(Object value) {
        a = value;
    }
}
