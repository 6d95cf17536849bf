package m4;

/** Pigeon CameraStateTypeData: value = CameraStateType index + 1. */
public class CameraStateTypeData {
    /**
     * Index + 1, so 0 means unset; the codec sends value - 1.
     */
    public int value;
}
