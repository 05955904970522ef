/*
 * Bundles a session's whole effect state into one parcelable: an optional color effect, two volume
 * levels, and lists of music, object and timed effects. copy$default builds a changed copy,
 * choosing for each field between a given value and the current one by bit mask. writeToParcel
 * writes a presence flag before the optional color effect and then sends each list through
 * AppUtils.writeSize, in an order the reading side of CREATOR has to follow.
 */
package app.dispatch6;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.view.AppUtils;
import hashing.HashUtils;
import support.Checks;

import com.fenriro.sdk.veui.data.session.SerializableMusicEffect;
import com.fenriro.sdk.veui.data.session.SerializableObjectEffect;
import com.fenriro.sdk.veui.data.session.SerializableTimedEffect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SerializableEditorEffects implements Parcelable {
    public static final Parcelable.Creator<SerializableEditorEffects> CREATOR = new SessionParcelCreator(3);
    /**
     * May be null. hashCode and writeToParcel both handle the missing case, unlike the three
     * lists, which are used without null checks.
     */
    public final SerializableColorV1Effect colorV1;
    public final float videoVolume;
    public final float additionalSourceVolume;
    public final List<SerializableMusicEffect> musics;
    public final List<SerializableObjectEffect> objects;
    public final List<SerializableTimedEffect> effects;

    public SerializableEditorEffects(
            SerializableColorV1Effect colorV1,
            float videoVolume,
            float additionalSourceVolume,
            List<SerializableMusicEffect> musics,
            List<SerializableObjectEffect> objects,
            List<SerializableTimedEffect> effects
    ) {
        this.colorV1 = colorV1;
        this.videoVolume = videoVolume;
        this.additionalSourceVolume = additionalSourceVolume;
        this.musics = musics;
        this.objects = objects;
        this.effects = effects;
    }

    // Copies the effects; each set bit of the mask keeps the original value instead of the given one.
    public static SerializableEditorEffects copy$default(
            SerializableEditorEffects editorEffects,
            float f,
            float f2,
            ArrayList list,
            ArrayList list2,
            ArrayList list3,
            int i
    ) {
        SerializableColorV1Effect serializableColorV1Effect = editorEffects.colorV1;
        if ((i & 2) != 0) {
            f = editorEffects.videoVolume;
        }
        if ((i & 4) != 0) {
            f2 = editorEffects.additionalSourceVolume;
        }
        List musics = (i & 8) != 0 ? editorEffects.musics : list;
        List objects = (i & 16) != 0 ? editorEffects.objects : list2;
        List effects = (i & 32) != 0 ? editorEffects.effects : list3;
        return new SerializableEditorEffects(serializableColorV1Effect, f, f2, musics, objects, effects);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SerializableEditorEffects)) {
            return false;
        }
        SerializableEditorEffects editorEffects = (SerializableEditorEffects) obj;
        if (!Checks.areEqual(this.colorV1, editorEffects.colorV1)) {
            return false;
        }
        // Float.compare is used instead of ==, which makes two NaN volumes equal and treats 0.0
        // and -0.0 as different.
        if (Float.compare(this.videoVolume, editorEffects.videoVolume) != 0) {
            return false;
        }
        if (Float.compare(this.additionalSourceVolume, editorEffects.additionalSourceVolume) != 0) {
            return false;
        }
        if (!Checks.areEqual(this.musics, editorEffects.musics)) {
            return false;
        }
        if (!Checks.areEqual(this.objects, editorEffects.objects)) {
            return false;
        }
        return Checks.areEqual(this.effects, editorEffects.effects);
    }

    @Override
    public final int hashCode() {
        SerializableColorV1Effect serializableColorV1Effect = this.colorV1;
        // Only the title of colorV1 enters the hash, or 0 when colorV1 is absent. The volumes and
        // the music and object lists follow, and the timed-effect list is added last.
        int hashCode = androidx.fragment.app.r_2.c(androidx.fragment.app.r_2.c(HashUtils.addFloat(HashUtils.addFloat(
                (serializableColorV1Effect == null ? 0 : serializableColorV1Effect.title.hashCode()) * 31,
                this.videoVolume, 31), this.additionalSourceVolume, 31), 31, this.musics), 31, this.objects);
        return this.effects.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SerializableEditorEffects(colorV1=");
        builder.append(this.colorV1);
        builder.append(", videoVolume=");
        builder.append(this.videoVolume);
        builder.append(", additionalSourceVolume=");
        builder.append(this.additionalSourceVolume);
        builder.append(", musics=");
        builder.append(this.musics);
        builder.append(", objects=");
        builder.append(this.objects);
        builder.append(", effects=");
        builder.append(this.effects);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Checks.check(parcel, "dest");
        SerializableColorV1Effect serializableColorV1Effect = this.colorV1;
        if (serializableColorV1Effect != null) {
            // The 1 or 0 marker tells the reader whether a color effect follows. It is written
            // even when colorV1 is null.
            parcel.writeInt(1);
            serializableColorV1Effect.writeToParcel(parcel, flags);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeFloat(this.videoVolume);
        parcel.writeFloat(this.additionalSourceVolume);
        // writeSize receives each list and the parcel and returns the iterator that drives the
        // element writes. Each list section therefore starts with whatever writeSize writes.
        Iterator iterator = AppUtils.writeSize(this.musics, parcel);
        while (iterator.hasNext()) {
            ((SerializableMusicEffect) iterator.next()).writeToParcel(parcel, flags);
        }
        Iterator iterator2 = AppUtils.writeSize(this.objects, parcel);
        while (iterator2.hasNext()) {
            // Object effects go through writeParcelable, which records each element's class name,
            // so the reader can rebuild the right subclass such as blur, draw, lower-third or
            // sticker. Music and timed effects are written without a class name, using
            // writeToParcel.
            parcel.writeParcelable((Parcelable) iterator2.next(), flags);
        }
        Iterator iterator3 = AppUtils.writeSize(this.effects, parcel);
        while (iterator3.hasNext()) {
            ((SerializableTimedEffect) iterator3.next()).writeToParcel(parcel, flags);
        }
    }
}
