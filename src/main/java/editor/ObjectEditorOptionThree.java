/*
 * A stateless option action: the constructor passes fixed resource ids and variant 2 to the base,
 * and parceling writes one int, read back through ActionCreator(8).
 */
package editor;

import android.os.Parcel;
import android.os.Parcelable;

import app.editor.music.ActionCreator;

import app.common.kotlin.Intrinsics;

public final class ObjectEditorOptionThree extends ObjectEditorOptionBase {

    public static final Parcelable.Creator<ObjectEditorOptionThree> CREATOR = new ActionCreator(8);

    public ObjectEditorOptionThree() {
        super(2130970016, 2131951652, 2);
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
