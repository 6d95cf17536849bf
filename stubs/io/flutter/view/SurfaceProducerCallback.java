// Stand-in for Flutter's SurfaceProducer.Callback.
package io.flutter.view;

public interface SurfaceProducerCallback {
}
