// Stand-in for Play services maps Tile.
package s2;

import android.os.Parcel;

public class x_2 extends parcels.SafeParcel {
    public byte[] data;
    public int width;
    public int height;

    public x_2(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Field order and headers differ from Tile.
        out.writeByteArray(data);
        out.writeInt(width);
        out.writeInt(height);
    }
}
