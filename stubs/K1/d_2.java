// Stand-in for Google DataTransport EventStore.
package K1;

public interface d_2 {
}
