// Stand-in for Flutter's BasicMessageChannel.Reply.
package i4;

public interface c_2 {
    void handleReply(Object reply);
}
