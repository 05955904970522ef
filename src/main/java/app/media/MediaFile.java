package app.media;

import android.net.Uri;

/** A media file picked for import, by its uri. */
public final class MediaFile {
    public final Uri uri;

    public MediaFile(Uri uri) {
        this.uri = uri;
    }
}
