package parcels;

import android.os.Parcel;
import java.util.Set;

/** Parcel reading helpers for collections. */
public final class HashUtils {
    private HashUtils() {
    }

    /** Reads one string element into set and returns index advanced by step, the next index. */
    public static int readInto(Parcel parcel, Set set, int index, int step) {
        set.add(parcel.readString());
        return index + step;
    }
}
