package media;

import android.net.Uri;

/** A music track picked in the music browser for the editor: where its audio is. */
public final class AudioTrack {
    public final Uri uri;

    public AudioTrack(Uri uri) {
        this.uri = uri;
    }

    @Override
    public String toString() {
        return "AudioTrack(uri=" + uri + ")";
    }
}
