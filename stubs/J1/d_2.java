// Stand-in for Google DataTransport WorkScheduler.
package J1;

public interface d_2 {
}
