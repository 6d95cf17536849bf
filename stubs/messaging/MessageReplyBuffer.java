// Stand-in for Flutter's StandardMessageCodec.
package messaging;

public class MessageReplyBuffer extends i4.v_2 {
}
