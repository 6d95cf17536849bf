package cameraapi;

import replies.PendingErrorHolder;

/** Pigeon's channelReply -> callback.reply(null) of a FlutterApi call; kind names the API. */
public class ListReplyHandler implements messaging.ReplyCallback {
    public final PendingErrorHolder callback;

    public ListReplyHandler(int kind, PendingErrorHolder callback) {
        // kind is not kept.
        this.callback = callback;
    }

    @Override
    public void handleReply(Object reply) {
        // Dart's reply is dropped; the callback always receives null.
        callback.handleReply(null);
    }
}
