/*
 * Holds a URI and a mutable playback volume that starts at 1.0; equality, hashing and text all use
 * both.
 */
package playback.api;

import Ul.l;

import android.net.Uri;

public final class PictureInPictureSourceParams {
    /**
     * Shared instance built from Uri.EMPTY; its playbackVolume is mutable, so setting it changes
     * what every user of EMPTY sees.
     */
    public static final PictureInPictureSourceParams EMPTY;
    public float playbackVolume;
    public final Uri uri;

    static {
        Uri uri = Uri.EMPTY;
        l.e(uri, "EMPTY");
        EMPTY = new PictureInPictureSourceParams(uri);
    }

    public PictureInPictureSourceParams(Uri uri) {
        l.f(uri, "uri");
        this.uri = uri;
        this.playbackVolume = 1.0f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PictureInPictureSourceParams)) {
            return false;
        }
        PictureInPictureSourceParams pictureInPictureSourceParams = (PictureInPictureSourceParams) obj;
        return l.a(this.uri, pictureInPictureSourceParams.uri) && Float.compare(this.playbackVolume, pictureInPictureSourceParams.playbackVolume) == 0;
    }

    @Override
    public final int hashCode() {
        // Includes the mutable volume: for a uri hash h and volume 1.0f the result is h * 31 +
        // Float.hashCode(1.0f), so changing playbackVolume after storing the object in a
        // hash-based collection changes its hash.
        return Float.hashCode(this.playbackVolume) + (this.uri.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PictureInPictureSourceParams(uri=" + this.uri + ", playbackVolume=" + this.playbackVolume + ')';
    }
}
