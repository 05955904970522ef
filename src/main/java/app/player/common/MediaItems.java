package app.player.common;

import android.net.Uri;

import androidx.media3.common.MediaItem;

/** Media items for the audio player: hands on to media3's MediaItem. */
public final class MediaItems {
    private MediaItems() {
    }

    /** The item that plays the uri. */
    public static MediaItem fromUri(Uri uri) {
        return MediaItem.fromUri(uri);
    }
}
