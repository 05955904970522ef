package nativeflow;

import android.os.Parcelable;

/** Closes the screen, handing the result back under the "result" extra. */
public final class CloseResult implements BrowserEvent {
    public final Parcelable result;

    public CloseResult(Parcelable result) {
        this.result = result;
    }
}
