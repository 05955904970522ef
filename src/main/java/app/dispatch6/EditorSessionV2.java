/*
 * Holds a video playlist, editor effects and optional aspect settings in final fields, with value
 * equality and a Parcel form. The constructor stores the objects it is given. copy$default builds
 * a new session from a source and a bit mask. writeToParcel emits the three fields in the order
 * that SessionParcelCreator's type 0 branch reads them back.
 */
package app.dispatch6;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenriro.sdk.ve.data.aspect.AspectSettings;

public final class EditorSessionV2 implements Parcelable {
    /**
     * Type code 0 sends parcel reads to the session branch of the shared creator.
     */
    public static final Parcelable.Creator<EditorSessionV2> CREATOR = new SessionParcelCreator(0);
    public final SerializableVideoPlaylist playlist;
    public final SerializableEditorEffects editorEffectsParams;
    /**
     * May be null: hashCode maps null to 0, and the parcel form writes it with writeParcelable.
     */
    public final AspectSettings aspectSettings;

    public EditorSessionV2(SerializableVideoPlaylist playlist, SerializableEditorEffects editorEffectsParams, AspectSettings aspectSettings) {
        super();
        Ul.l.f(playlist, "playlist");
        Ul.l.f(editorEffectsParams, "editorEffectsParams");
        this.playlist = playlist;
        this.editorEffectsParams = editorEffectsParams;
        this.aspectSettings = aspectSettings;
    }

    // Bit 1 keeps the source playlist, bit 2 the source effects; aspect settings are always copied.
    public static EditorSessionV2 copy$default(EditorSessionV2 source,
                                               SerializableVideoPlaylist playlist,
                                               SerializableEditorEffects editorEffectsParams,
                                               int mask) {
        // Example: mask 3 keeps both source fields and ignores both arguments, so the result
        // equals the source.
        if ((mask & 1) != 0) {
            playlist = source.playlist;
        }

        if ((mask & 2) != 0) {
            editorEffectsParams = source.editorEffectsParams;
        }

        AspectSettings aspectSettings = source.aspectSettings;
        Ul.l.f(playlist, "playlist");
        Ul.l.f(editorEffectsParams, "editorEffectsParams");
        return new EditorSessionV2(playlist, editorEffectsParams, aspectSettings);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Compares playlist, effects and aspect settings in that order and stops at the first
     * mismatch; any non-session object gives false.
     */
    public final boolean equals(Object other) {
        boolean result = true;
        if (this != other) {
            if (other instanceof EditorSessionV2) {
                EditorSessionV2 that = (EditorSessionV2)other;
                if (!Ul.l.a(this.playlist, that.playlist)) {
                    return false;
                } else if (!Ul.l.a(this.editorEffectsParams, that.editorEffectsParams)) {
                    return false;
                } else if (!Ul.l.a(this.aspectSettings, that.aspectSettings)) {
                    return false;
                }
            } else {
                result = false;
            }
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("EditorSessionV2(playlist=");
        builder.append(this.playlist);
        builder.append(", editorEffectsParams=");
        builder.append(this.editorEffectsParams);
        builder.append(", aspectSettings=");
        builder.append(this.aspectSettings);
        builder.append(")");
        return builder.toString();
    }

    /**
     * The hash is (playlist * 31 + effects) * 31 + aspect. For example, hashes 1 and 2 with null
     * aspect give (31 + 2) * 31 + 0 = 1023.
     */
    public int hashCode() {
        int playlistHash = this.playlist.hashCode() * 31;
        int effectsHash = this.editorEffectsParams.hashCode();
        int aspectHash = this.aspectSettings == null ? 0 : this.aspectSettings.hashCode();
        return (playlistHash + effectsHash) * 31 + aspectHash;
    }

    /**
     * Playlist and effects write themselves with no class header, so the reader must call their
     * creators in exactly this order. Only the aspect settings go through writeParcelable, which
     * is what allows them to be null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        Ul.l.f(dest, "dest");
        this.playlist.writeToParcel(dest, flags);
        this.editorEffectsParams.writeToParcel(dest, flags);
        dest.writeParcelable(this.aspectSettings, flags);
    }
}
