// Stand-in for kotlinx.coroutines FlowCollector (S4.e_2): emit, as compiled.
package S4;

import kotlin.coroutines.Continuation;

public interface e_2 {
    Object emit(Object value, Continuation continuation);
}
