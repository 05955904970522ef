/*
 * A stateless option action: the constructor passes fixed resource ids and variant 2 to the base,
 * and parceling writes one int, read back through ActionCreator(9).
 */
package editor;

import android.os.Parcel;
import android.os.Parcelable;

import app.editor.music.ActionCreator;

import app.common.kotlin.Intrinsics;

public final class ObjectEditorOptionFour extends ObjectEditorOptionBase {

    public static final Parcelable.Creator<ObjectEditorOptionFour> CREATOR = new ActionCreator(9);

    public ObjectEditorOptionFour() {
        super(2130970017, 2131951653, 2);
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
