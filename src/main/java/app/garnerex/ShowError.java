/*
 * Parcelable action that carries an error text and is compared by that text. The no-argument form
 * gives empty text, which handleLoadingError sends for errors other than connection errors.
 */
package app.garnerex;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.kotlin.Intrinsics;
import app.common.view.AppUtils;
import app.result.ParcelCreator;

public final class ShowError extends ParcelableBase {
    public static final Parcelable.Creator<ShowError> CREATOR = new ParcelCreator(23);
    public final String text;

    public ShowError(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowError)) {
            return false;
        }
        ShowError showError = (ShowError) other;
        if (!Intrinsics.areEqual(this.text, showError.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        // Logs show Error(text=...), not the class name.
        return AppUtils.concat3("Error(text=", this.text, ")");
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Only the text is written, so a reader rebuilds the action from that single string.
        dest.writeString(this.text);
    }

    public ShowError() {
        this("");
    }
}
