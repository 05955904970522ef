package parcels;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.camera3.PipConfig;

/**
 * Parcelable creator picked by kind: 14 reads a PipConfig (the video Uri, then the
 * open-settings flag as 1 or 0, in the order PipConfig writes them).
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 14: {
                Uri video = parcel.readParcelable(PipConfig.class.getClassLoader());
                return new PipConfig(parcel.readInt() != 0, video);
            }
            default:
                throw new IllegalStateException("unknown parcel kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 14:
                return new PipConfig[size];
            default:
                return new Object[size];
        }
    }
}
