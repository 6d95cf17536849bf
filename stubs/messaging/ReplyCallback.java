// Stand-in for Flutter's BasicMessageChannel.Reply.
package messaging;

public interface ReplyCallback {
    void handleReply(Object reply);
}
