package creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.editor.music.AddEffectAction;
import app.editor.music.AddTrackAction;
import app.editor.music.AddVoiceRecordingAction;

/**
 * Reads the music editor's add actions back from a parcel (each wrote one placeholder int); kind picks the
 * action: 24 add effect, 25 add track, 26 add voice recording. An add-effect action's icon, title and group
 * follow the placeholder.
 */
@SuppressWarnings("rawtypes")
public final class ParcelableCreatorFactory implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        parcel.readInt();
        switch (kind) {
            case 24:
                return new AddEffectAction(parcel.readInt(), parcel.readInt(), parcel.readInt());
            case 25:
                return new AddTrackAction();
            default:
                return new AddVoiceRecordingAction();
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 24:
                return new AddEffectAction[size];
            case 25:
                return new AddTrackAction[size];
            default:
                return new AddVoiceRecordingAction[size];
        }
    }
}
