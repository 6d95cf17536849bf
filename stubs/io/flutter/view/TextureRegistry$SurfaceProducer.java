// Stand-in for Flutter's SurfaceProducer.
package io.flutter.view;

import android.view.Surface;

public interface TextureRegistry$SurfaceProducer {
    void setCallback(SurfaceProducerCallback callback);

    void setSize(int width, int height);

    Surface getSurface();
}
