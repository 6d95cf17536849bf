// Stand-in for Flutter's BasicMessageChannel.Reply.
package messaging;

public interface ReplyCallback extends i4.c_2 {
}
