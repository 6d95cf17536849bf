// Stand-in for kotlinx.coroutines Flow, as PluginHandler.java names it (the same as S4.d_2).
package flow;

import kotlin.coroutines.Continuation;

public interface FlowCollector extends S4.d_2 {
    Object collect(FlowSource collector, Continuation continuation);

    @Override
    default Object S(S4.e_2 collector, Continuation continuation) {
        return collect(collector::emit, continuation);
    }
}
