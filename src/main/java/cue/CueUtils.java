package cue;

import android.os.Parcel;

import java.util.List;

/** Encodes a list of cues and their duration into bytes that can be stored as one sample. */
public final class CueUtils {
    private CueUtils() {
    }

    public static byte[] encode(long duration, List<?> cues) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeLong(duration);
            parcel.writeList(cues);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }
}
