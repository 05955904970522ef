// Stand-in for the concatenating media source of the media3 ExoPlayer library (not served), not the real one.
package source;

import java.util.ArrayList;
import java.util.List;

/** Plays its sources one after another, in the order they were added. */
public final class ConcatSource {
    public final List<Object> sources = new ArrayList<>();

    public void add(Object source) {
        sources.add(source);
    }
}
