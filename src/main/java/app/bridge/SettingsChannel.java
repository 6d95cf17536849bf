/*
 * Opens the "flutter/settings" channel on an engine messenger with a JSON codec, and keeps one
 * static config queue shared by every instance.
 */
package app.bridge;

import app.camera.bridge.CameraBridge;

import engine.EngineMessenger;
import messaging.JsonPayloadCodec;
import settings.ConfigQueue;

public final class SettingsChannel {
   public final CameraBridge channel;
   public static final ConfigQueue configQueue = new ConfigQueue();

   public SettingsChannel(EngineMessenger messenger) {
      this.channel = new CameraBridge(messenger, "flutter/settings", JsonPayloadCodec.INSTANCE, null);
   }

}
