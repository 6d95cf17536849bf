package cameraapi;

/** Pigeon LiveDataSupportedTypeData: 1 = CAMERA_STATE, 2 = ZOOM_STATE (enum index + 1). */
public class LiveDataTypeInfo {
    /**
     * 0 means unset; the codec writes type - 1, so an unset value would go out as -1.
     */
    public int type;
}
