// Stand-in for Flutter's BinaryMessenger.
package messenger;

public interface BinaryMessenger extends i4.f_2 {
}
