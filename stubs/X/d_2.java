// Stand-in for camera-video FileOutputOptions.FileOutputOptionsInternal (X.d_2); 0 = no limit.
package X;

import java.io.File;

public class d_2 {
    public final long fileSizeLimit, durationLimitMillis;
    public final File file;

    public d_2(long fileSizeLimit, long durationLimitMillis, File file) {
        this.fileSizeLimit = fileSizeLimit;
        this.durationLimitMillis = durationLimitMillis;
        this.file = file;
    }
}
