// Stand-in for Google DataTransport SynchronizationGuard.
package L1;

public interface c_2 {
}
