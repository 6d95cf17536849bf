// Stand-in for CameraX ImageProxy.PlaneProxy (planes.ImagePlane).
package planes;

import java.nio.ByteBuffer;

public interface ImagePlane {
    ByteBuffer getBuffer();

    int getPixelStride();

    int getRowStride();
}
