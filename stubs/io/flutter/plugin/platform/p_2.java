// Stand-in for Flutter's PlatformViewsController2.
package io.flutter.plugin.platform;

import io.flutter.embedding.engine.FlutterJNI;

public class p_2 {
    public FlutterJNI e;
}
