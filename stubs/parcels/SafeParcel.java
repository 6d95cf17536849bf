// Stand-in for Play services AbstractSafeParcelable.
package parcels;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.function.Function;

public abstract class SafeParcel implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    public static <T> Parcelable.Creator<T> creator(Function<Parcel, T> reader) {
        return new Parcelable.Creator<T>() {
            @Override
            public T createFromParcel(Parcel in) {
                return reader.apply(in);
            }

            @Override
            public T[] newArray(int size) {
                // Returns null here; real creators return a sized array.
                return null;
            }
        };
    }
}
