// Stand-in for DataStore DataStoreImpl (D0.P_2): a plays the file, V is the in-memory cache.
package D0;

public class P_2 {
    public Object a;
    public final InMemoryCache V = new InMemoryCache();
    final Object fileLock = new Object();

    public P_2(Object stored) {
        a = stored;
    }

    // readDataOrHandleCorruption: the stored value as Data.
    public static Object f(P_2 store, boolean hasWriteFileLock) {
        return new c_2(store.a);
    }

    public Z_2 g() {
        return block -> {
            synchronized (fileLock) {
                return block.a();
            }
        };
    }
}
