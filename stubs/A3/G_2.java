// Stand-in for media3 (ExoPlayer) internals under their renamed names (not the library's own code).
package A3;

import androidx.media3.extractor.SeekMap;

/** How an extracted stream seeks (SeekMap under its renamed name). */
public interface G_2 extends SeekMap {
}
