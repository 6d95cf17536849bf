package b3;

/** Pigeon's reply to a FlutterApi call: nothing to do, or hands the reply on to a wrapped one. */
public class f_2 implements messaging.ReplyCallback {
    public final f_2 target;

    public f_2(int kind) {
        target = null;
    }

    public f_2(f_2 target) {
        this.target = target;
    }

    @Override
    public void handleReply(Object reply) {
        if (target != null) {
            target.handleReply(reply);
        }
    }
}
