package cameraapi;

import messaging.BinaryMessenger;

/** A pigeon FlutterApi: holds the messenger its calls go out on. */
public class FlutterApiHost {
    /**
     * Public and mutable; calls built from this host go out on whatever messenger is set here.
     */
    public BinaryMessenger messenger;

    public FlutterApiHost(BinaryMessenger messenger) {
        this.messenger = messenger;
    }
}
