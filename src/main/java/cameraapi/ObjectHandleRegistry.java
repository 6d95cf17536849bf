package cameraapi;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.WeakHashMap;

/** The camerax InstanceManager: a two-way id <-> object map shared with Dart. */
public class ObjectHandleRegistry {
    // Interval in ms between sweeps of collected instances (1000 while an analyzer runs).
    public long clearFinalizedWeakReferencesInterval = 3000;
    // Dart hands out ids below 65536, so host-created ids start there and never clash.
    private long nextHostId = 65536;
    /**
     * Weak keys, so an entry here alone does not keep an instance alive; strongInstances does
     * that.
     */
    private final WeakHashMap<Object, Long> ids = new WeakHashMap<>();
    private final HashMap<Long, WeakReference<Object>> weakInstances = new HashMap<>();
    private final HashMap<Long, Object> strongInstances = new HashMap<>();
    private final HashMap<WeakReference<Object>, Long> refIds = new HashMap<>();
    private final ReferenceQueue<Object> finalized = new ReferenceQueue<>();

    public boolean contains(Object instance) {
        return ids.containsKey(instance);
    }

    public Long addHostInstance(Object instance) {
        // Host ids run 65536, 65537 and so on, and are never reused by this registry.
        long id = nextHostId++;
        addInstance(id, instance);
        return id;
    }

    public void addInstance(Long id, Object instance) {
        // Tied to the queue so releaseFinalized learns when the instance has been collected.
        WeakReference<Object> ref = new WeakReference<>(instance, finalized);
        ids.put(instance, id);
        weakInstances.put(id, ref);
        refIds.put(ref, id);
        // The strong entry keeps the instance reachable while it is held here.
        strongInstances.put(id, instance);
    }

    /** Returns the id of a known instance (null if unknown) and keeps the instance strongly reachable. */
    public Long getIdentifier(Object instance) {
        Long id = ids.get(instance);
        if (id != null) {
            strongInstances.put(id, instance);
        }
        return id;
    }

    public Object getInstance(long id) {
        WeakReference<Object> ref = weakInstances.get(id);
        // Null both for an unknown id and for an instance already collected.
        return ref == null ? null : ref.get();
    }

    /** Drops the ids of instances that were garbage collected. */
    public void releaseFinalized() {
        // Each polled reference leads back to its id through refIds, and the id-keyed maps drop
        // it; ids, being weak, clears itself.
        for (Object ref; (ref = finalized.poll()) != null; ) {
            Long id = refIds.remove(ref);
            weakInstances.remove(id);
            strongInstances.remove(id);
        }
    }
}
