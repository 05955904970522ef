// The media3 ConcatenatingMediaSource under a renamed name: wraps a real androidx.media3 ConcatenatingMediaSource.
package source;

import androidx.media3.exoplayer.source.ConcatenatingMediaSource;

import java.util.ArrayList;
import java.util.List;

/** Plays its sources one after another, in the order they were added; each is its own media item. */
@SuppressWarnings("deprecation")
public final class ConcatSource {
    public final List<Object> sources = new ArrayList<>();
    public final ConcatenatingMediaSource source = new ConcatenatingMediaSource();

    public void add(Object source) {
        sources.add(source);
        this.source.addMediaSource(((MediaSourceFactory.Source) source).source);
    }
}
