// Stand-in for Flutter's BasicMessageChannel.MessageHandler.
package i4;

public interface b_2 extends messaging.MessageReceiver {
}
