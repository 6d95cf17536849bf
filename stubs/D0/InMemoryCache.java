// Stand-in for DataStore DataStoreInMemoryCache: o = tryUpdate, a = the cached state.
package D0;

public class InMemoryCache {
    public Object a;

    public Object o(c_2 state) {
        a = state;
        return state;
    }
}
