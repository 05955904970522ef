/*
 * Stateless MusicBrowserAction: all instances are equal, hash to 0 and print with a null track.
 */
package app.garnerex;

import com.google.android.gms.internal.mlkit_vision_face_bundled.MusicBrowserAction;

public final class SetSelectedTrack extends MusicBrowserAction {
    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof SetSelectedTrack);
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "SetSelectedTrack(track=null)";
    }
}
