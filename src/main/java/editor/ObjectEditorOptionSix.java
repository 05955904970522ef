/*
 * A stateless option action: the constructor passes fixed resource ids and variant 2 to the base,
 * and parceling writes one int, read back through ActionCreator(11).
 */
package editor;

import android.os.Parcel;
import android.os.Parcelable;

import app.editor.music.ActionCreator;

import app.common.kotlin.Intrinsics;

public final class ObjectEditorOptionSix extends ObjectEditorOptionBase {

    public static final Parcelable.Creator<ObjectEditorOptionSix> CREATOR = new ActionCreator(11);

    public ObjectEditorOptionSix() {
        super(2130970020, 2131951655, 2);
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
