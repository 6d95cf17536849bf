// Stand-in for InitDataStore.doRun's locked block (D0.l_2): runs the init tasks (Function1 value -> value)
// over the stored value, writes the result, clears the owner's task list and returns the Data.
package D0;

import app.camera.bridge.CameraBridge;
import kotlin.jvm.functions.Function1;

public class l_2 {
    final P_2 store;
    final CameraBridge owner;

    public l_2(P_2 store, CameraBridge owner, kotlin.coroutines.Continuation<?> completion) {
        this.store = store;
        this.owner = owner;
    }

    @SuppressWarnings("unchecked")
    public Object a() {
        Object value = ((c_2) P_2.f(store, true)).a;
        for (Object task : (Iterable<?>) owner.third) {
            value = ((Function1<Object, Object>) task).invoke(value);
        }
        store.a = value;
        owner.third = null;
        return new c_2(value);
    }
}
