// Stand-in for Flutter's FlutterActivity (Y3.d_2), the host activity plugins launch from.
package Y3;

public class d_2 extends android.app.Activity {
}
