package app.media3;

import android.os.Parcel;
import android.os.Parcelable;

import app.editor.music.ActionCreator;

import payment.AbstractTask;
import verification.CachedVerification;

/**
 * Link as the picked option: whether it is the express flow, the verified account and the task that confirms with it. Written in the order ActionCreator kind 25 reads it back.
 */
public final class VerifiedSource extends ParcelableValue {
    public static final Parcelable.Creator<VerifiedSource> CREATOR = new ActionCreator(25);

    public final boolean express;
    public final CachedVerification verification;
    public final AbstractTask task;

    public VerifiedSource(boolean express, CachedVerification verification, AbstractTask task) {
        this.express = express;
        this.verification = verification;
        this.task = task;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(express ? 1 : 0);
        dest.writeParcelable(verification, flags);
        dest.writeParcelable(task, flags);
    }
}
