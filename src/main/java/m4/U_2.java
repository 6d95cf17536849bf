package m4;

import cameraapi.ObjectHandleRegistry;

/** The InstanceManager under the Kotlin files' names. */
public class U_2 extends ObjectHandleRegistry {
    // Interval in ms between sweeps of collected instances (1000 while an analyzer runs).
    public long j = 3000;

    public void a(Long id, Object instance) {
        addInstance(id, instance);
    }

    public Long b(Object instance) {
        return addHostInstance(instance);
    }

    public boolean d(Object instance) {
        return contains(instance);
    }

    public Long e(Object instance) {
        return getIdentifier(instance);
    }

    public Object f(long id) {
        return getInstance(id);
    }

    public void h() {
        releaseFinalized();
    }
}
