// Stand-in for camera-video FileOutputOptions.FileOutputOptionsInternal (X.d_2).
package X;

import java.io.File;

public class d_2 {
    public final File file;

    public d_2(long fileSizeLimit, long durationLimitMillis, File file) {
        this.file = file;
    }
}
