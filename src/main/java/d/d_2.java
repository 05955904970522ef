package d;

import android.os.Parcel;
import android.os.Parcelable;

import app.editor.music.ActionCreator;

/**
 * A result receiver as it travels in a parcel: only its binder a, through which results are sent
 * (ActionCreator kind 5 reads it back).
 */
public class d_2 implements Parcelable {
    public static final Parcelable.Creator<d_2> CREATOR = new ActionCreator(5);

    /** The receiver results are sent to, or null. */
    public b_2 a;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        synchronized (this) {
            dest.writeStrongBinder(a != null ? a.asBinder() : null);
        }
    }
}
