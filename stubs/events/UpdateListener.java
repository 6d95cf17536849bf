// Stand-in for AndroidX's LifecycleObserver, the method-less marker interface that one of ResultCallbackAdapter's merged roles implements.
package events;

public interface UpdateListener {
}
