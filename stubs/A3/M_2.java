// Stand-in for media3 (ExoPlayer) internals under their renamed names (not the library's own code).
package A3;

import androidx.media3.extractor.TrackOutput;

/** The output of one extracted track (TrackOutput under its renamed name). */
public interface M_2 extends TrackOutput {
}
