package m4;

/** Pigeon's channelReply -> callback.reply(null) of a FlutterApi call; kind names the API. */
public class m_2 implements messaging.ReplyCallback {
    public final b3.f_2 callback;

    public m_2(int kind, b3.f_2 callback) {
        this.callback = callback;
    }

    @Override
    public void handleReply(Object reply) {
        callback.handleReply(null);
    }
}
