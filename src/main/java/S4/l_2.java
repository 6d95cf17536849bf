// shared_preferences' collector of Flow.map { transformPref(prefs[key], encoder) } (S4.l_2).
package S4;

import java.util.Map;
import kotlin.coroutines.Continuation;

public class l_2 implements e_2 {
    final e_2 downstream;
    final H0.e_2 key;
    final t4.SharedPreferencesPlugin plugin;

    public l_2(e_2 downstream, H0.e_2 key, t4.SharedPreferencesPlugin plugin) {
        this.downstream = downstream;
        this.key = key;
        this.plugin = plugin;
    }

    // The value emitted upstream is the Preferences' map.
    @Override
    public Object emit(Object value, Continuation continuation) {
        // A missing key gives null from the map, and that null goes to transformPref as it is. The
        // cast assumes upstream always emits a Map.
        return downstream.emit(t4.SharedPreferencesPluginKt.transformPref(((Map<?, ?>) value).get(key), plugin.listEncoder), continuation);
    }
}
