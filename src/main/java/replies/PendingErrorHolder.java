package replies;

/** Pigeon's reply to a FlutterApi call: nothing to do, or hands the reply on to a wrapped one. */
public class PendingErrorHolder implements messaging.ReplyCallback {
    public final PendingErrorHolder target;

    /**
     * The kind argument is ignored; this form does nothing with a reply.
     */
    public PendingErrorHolder(int kind) {
        target = null;
    }

    public PendingErrorHolder(PendingErrorHolder target) {
        this.target = target;
    }

    @Override
    public void handleReply(Object reply) {
        // Without a target the reply is dropped.
        if (target != null) {
            target.handleReply(reply);
        }
    }
}
