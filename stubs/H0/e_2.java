// Stand-in for DataStore Preferences.Key (H0.e_2): equal when the names are.
package H0;

public class e_2 {
    public final String a;

    public e_2(String name) {
        a = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && a.equals(((e_2) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
