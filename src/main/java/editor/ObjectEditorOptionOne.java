/*
 * A stateless option action: the constructor passes fixed resource ids and variant 1 to the base,
 * and parceling writes one int, read back through ActionCreator(6).
 */
package editor;

import android.os.Parcel;
import android.os.Parcelable;

import app.editor.music.ActionCreator;

import app.common.kotlin.Intrinsics;

public final class ObjectEditorOptionOne extends ObjectEditorOptionBase {

    public static final Parcelable.Creator<ObjectEditorOptionOne> CREATOR = new ActionCreator(6);

    public ObjectEditorOptionOne() {
        super(2130970019, 2131951647, 1);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // There is no instance state, so this single int is all that is written.
        dest.writeInt(1);
    }
}
