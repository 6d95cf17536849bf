// Stand-in for Flutter's StandardMessageCodec.
package messaging;

public class MessageReplyBuffer extends StandardMessageCodec {
}
