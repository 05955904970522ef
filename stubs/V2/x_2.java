// The media3 MediaItem under its renamed name: builds the real androidx.media3 MediaItem from its parts.
package V2;

import android.net.Uri;

import androidx.media3.common.MediaItem;

import java.util.Collections;

/**
 * A media item: a its id, b where it is loaded from (local configuration), c its live
 * configuration, d its metadata, e its clipping and f its request metadata; item is the real one.
 */
public final class x_2 {
    public final String a;
    public final LocalConfiguration b;
    public final LiveConfiguration c;
    public final MediaMetadata d;
    public final r_2 e;
    public final RequestMetadata f;
    public final MediaItem item;

    public x_2(String mediaId, r_2 clipping, LocalConfiguration localConfiguration, LiveConfiguration liveConfiguration, MediaMetadata mediaMetadata, RequestMetadata requestMetadata) {
        this.a = mediaId;
        this.e = clipping;
        this.b = localConfiguration;
        this.c = liveConfiguration;
        this.d = mediaMetadata;
        this.f = requestMetadata;
        this.item = media.MediaEntry.item(mediaId, clipping, localConfiguration, liveConfiguration, mediaMetadata, requestMetadata);
    }

    /** fromUri: an item for the uri with default settings. */
    public static x_2 a(Uri uri) {
        return new x_2("", new r_2(new Hd.l(5)), new LocalConfiguration(uri, null, null, Collections.EMPTY_LIST, kc.ImmutableList.e, -9223372036854775807L), new LiveConfiguration(new s_2()), MediaMetadata.B, RequestMetadata.a);
    }
}
