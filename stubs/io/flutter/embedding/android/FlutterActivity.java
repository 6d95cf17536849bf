// Stand-in for Flutter's FlutterActivity, the host activity plugins launch from.
package io.flutter.embedding.android;

public class FlutterActivity extends android.app.Activity {
}
