// Stand-in for Play services maps MapView.
package q2;

public class f_2 extends android.widget.FrameLayout {
    public f_2(android.content.Context context) {
        super(context);
    }
}
