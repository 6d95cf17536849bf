// Stand-in for Flutter's BinaryMessenger.
package messaging;

public interface BinaryMessenger extends i4.f_2 {
}
