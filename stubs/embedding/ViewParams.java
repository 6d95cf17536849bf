// Stand-in for Flutter's PlatformViewTouch.
package embedding;

/**
 * Holds only viewId as a field and packs the rest into one array, unlike Flutter's
 * PlatformViewTouch, which has a field for each.
 */
public class ViewParams {
    public final int viewId;
    public final Object[] values;

    public ViewParams(int viewId, Number downTime, Number eventTime, int action, int pointerCount, Object pointerProperties, Object pointerCoords, int metaState, int buttonState, float xPrecision, float yPrecision, int deviceId, int edgeFlags, int source, int flags, long motionEventId) {
        this.viewId = viewId;
        values = new Object[]{viewId, downTime, eventTime, action, pointerCount, pointerProperties, pointerCoords, metaState, buttonState, xPrecision, yPrecision, deviceId, edgeFlags, source, flags, motionEventId};
    }
}
