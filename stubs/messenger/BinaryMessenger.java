// Stand-in for Flutter's BinaryMessenger.
package messenger;

public interface BinaryMessenger extends messaging.BinaryMessenger {
}
