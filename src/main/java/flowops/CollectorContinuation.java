package flowops;

import flow.FlowSource;
import java.util.Map;
import kotlin.coroutines.Continuation;

// The collector of the shared_preferences flow map { it.asMap().keys } (kind 1): emits the keys.
public class CollectorContinuation implements FlowSource {
    final FlowSource downstream;

    public CollectorContinuation(FlowSource downstream, int kind) {
        // kind is not kept.
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // keySet is a live view of the emitted map, not a copy.
        return downstream.emit(((Map<?, ?>) value).keySet(), continuation);
    }
}
