/*
 * Rebuilds the editor's arguments from a parcel in one fixed sequence, whatever kind it was made
 * with: the session, a flag, the track, and then two optional effects.
 */
package app.media3;

import android.os.Parcel;
import android.os.Parcelable;

import app.dispatch6.EditorSessionV2;
import app.editor.effects.EditorArgs;
import app.editor.effects.LowerThirdData;
import app.media2.ThumbRange;

import com.fenriro.sdk.veui.data.templates.TemplateEffect;

/**
 * Reads the editor's arguments back from a parcel, in the order EditorArgs.writeToParcel wrote them;
 * kind 25 is EditorArgs.
 */
@SuppressWarnings("rawtypes")
public final class ParcelCreatorFactory implements Parcelable.Creator {
    public final int kind;

    public ParcelCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // The session is read first, by its own creator, so it must also have been written first.
        EditorSessionV2 session = EditorSessionV2.CREATOR.createFromParcel(parcel);
        // The boolean travels as an int, and any nonzero value reads as true.
        boolean enableRecordingWithoutMask = parcel.readInt() != 0;
        // The track is read with ThumbRange's class loader, which resolves the class name stored
        // with the parcelable.
        ThumbRange trackData = parcel.readParcelable(ThumbRange.class.getClassLoader());
        // Each optional value has a flag in front of it: 0 gives null, and anything else means the
        // value's fields follow.
        TemplateEffect textEffect = parcel.readInt() == 0 ? null : TemplateEffect.CREATOR.createFromParcel(parcel);
        LowerThirdData lowerThird = parcel.readInt() == 0 ? null : LowerThirdData.CREATOR.createFromParcel(parcel);
        return new EditorArgs(session, enableRecordingWithoutMask, trackData, textEffect, lowerThird);
    }

    @Override
    public Object[] newArray(int size) {
        return new EditorArgs[size];
    }
}
