package cameraapi;

import messaging.BinaryMessenger;

public class FlutterApiHost extends m4.v_2 {
    public BinaryMessenger messenger;

    public FlutterApiHost(BinaryMessenger messenger) {
        super(messenger);
        this.messenger = messenger;
    }
}
