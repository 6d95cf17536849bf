/*
 * A FlutterApiHost subclass that only passes its messenger to the superclass.
 */
package cameraapi;

import messaging.BinaryMessenger;

public class ProxyApiHost extends FlutterApiHost {
    public ProxyApiHost(BinaryMessenger messenger) {
        super(messenger);
    }
}
