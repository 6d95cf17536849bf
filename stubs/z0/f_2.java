// Stand-in for AndroidX InputContentInfoCompat.InputContentInfoCompatImpl (z0.f_2).
package z0;

import android.content.ClipDescription;
import android.net.Uri;

public interface f_2 {
    Uri m();

    ClipDescription getDescription();

    Uri o();

    Object j();

    void n();
}
