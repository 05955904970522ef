package intents;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.editor.music.ActionCreator;

/**
 * A pending intent to send and a flag that goes with it. Written in the order ActionCreator kind 16
 * reads it back.
 */
public final class PendingIntentActionImpl implements PendingIntentAction {
    public static final Parcelable.Creator<PendingIntentAction> CREATOR = new ActionCreator(16);

    public final PendingIntent pendingIntent;
    public final boolean flag;

    public PendingIntentActionImpl(PendingIntent pendingIntent, boolean flag) {
        this.pendingIntent = pendingIntent;
        this.flag = flag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(pendingIntent, flags);
        dest.writeInt(flag ? 1 : 0);
    }
}
