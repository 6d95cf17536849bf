package cameraapi;

import replies.PendingErrorHolder;

public class ListReplyHandler extends m4.m_2 {
    public ListReplyHandler(int kind, PendingErrorHolder callback) {
        super(kind, callback);
    }
}
