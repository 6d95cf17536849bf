// Stand-in for Flutter's PlatformViewCreationRequest.
package platformviews;

import java.nio.ByteBuffer;

public class ViewCreationArgs {
    public final String viewType;
    public final ByteBuffer params;
    public final int viewId;
    public int direction;

    public ViewCreationArgs(String viewType, ByteBuffer params, int viewId, int direction) {
        this.viewType = viewType;
        this.params = params;
        this.viewId = viewId;
        this.direction = direction;
    }
}
