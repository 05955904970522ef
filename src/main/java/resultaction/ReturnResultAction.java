package resultaction;

import android.os.Parcelable;

/** Finish the sheet and hand the result back to the caller. */
public final class ReturnResultAction implements ResultAction {
    public final Parcelable result;

    public ReturnResultAction(Parcelable result) {
        this.result = result;
    }
}
