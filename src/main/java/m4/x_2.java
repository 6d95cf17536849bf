package m4;

/** Pigeon CameraStateTypeData: a = CameraStateType index + 1. */
public class x_2 {
    public int a;
}
