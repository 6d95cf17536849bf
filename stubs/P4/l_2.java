// Stand-in for kotlinx.coroutines CompletableDeferredImpl (P4.l_2): D = state, J = complete.
package P4;

public class l_2 {
    Object state = new L_2() {
    };

    public synchronized Object D() {
        return state;
    }

    // Completes once; later calls leave the value and return false.
    public synchronized boolean J(Object value) {
        if (!(state instanceof L_2)) {
            return false;
        }
        state = value;
        return true;
    }
}
