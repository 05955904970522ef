// The media3 ConcatenatingMediaSource under its renamed name: wraps a real androidx.media3 ConcatenatingMediaSource.
package s3;

import android.net.Uri;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.source.ConcatenatingMediaSource;
import androidx.media3.exoplayer.source.MediaSource;

/** Plays its sources one after another, in the order they were given or added (A). */
public final class ConcatenatingSource {
    /** The placeholder item the list stands for while it is empty. */
    public static final Object X = new MediaItem.Builder().setUri(Uri.EMPTY).build();

    /** The real media source. */
    public final ConcatenatingMediaSource source;

    public ConcatenatingSource(a_2... sources) {
        source = new ConcatenatingMediaSource(sources);
    }

    /** addMediaSource: a renamed source (b0_2) or a media3 one. */
    public void A(Object source) {
        this.source.addMediaSource(source instanceof b0_2 ? ((b0_2) source).source : (MediaSource) source);
    }
}
