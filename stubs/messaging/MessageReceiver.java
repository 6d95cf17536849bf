// Stand-in for Flutter's BasicMessageChannel.MessageHandler.
package messaging;

public interface MessageReceiver {
    void handleMessage(Object message, ReplyCallback reply);
}
