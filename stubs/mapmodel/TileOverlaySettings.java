// Stand-in for maps TileOverlayOptions (opacity = zIndex, enabled = fadeIn, a = provider).
package mapmodel;

import android.os.IBinder;
import android.os.Parcel;

public class TileOverlaySettings extends parcels.SafeParcel {
    public IBinder a;
    public float opacity;
    public float transparency;
    public boolean enabled = true;
    public boolean visible = true;

    public static final Creator<TileOverlaySettings> CREATOR = creator(in -> {
        TileOverlaySettings s = new TileOverlaySettings();
        s.a = in.readStrongBinder();
        s.visible = in.readBoolean();
        s.opacity = in.readFloat();
        s.enabled = in.readBoolean();
        s.transparency = in.readFloat();
        return s;
    });

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeStrongBinder(a);
        out.writeBoolean(visible);
        out.writeFloat(opacity);
        out.writeBoolean(enabled);
        out.writeFloat(transparency);
    }
}
