// Stand-in for CameraX ExcludedSupportedSizesQuirk: e = Samsung J7 Prime, d = Samsung J7 (API 27+).
package androidx.camera.camera2.internal.compat.quirk;

import android.os.Build;

public class ExcludedSupportedSizesQuirk {
    static boolean is(String brand, String device) {
        return brand.equalsIgnoreCase(Build.BRAND) && device.equalsIgnoreCase(Build.DEVICE);
    }

    public static boolean load() {
        return is("OnePlus", "OnePlus6") || is("OnePlus", "OnePlus6T") || is("HUAWEI", "HWANE") || e() || d()
                || is("REDMI", "joyeuse");
    }

    public static boolean e() {
        return is("SAMSUNG", "ON7XELTE") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
    }

    public static boolean d() {
        return is("SAMSUNG", "J7XELTE") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
    }
}
