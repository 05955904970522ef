// Stand-in for media3 (ExoPlayer) internals under their renamed names (not the library's own code).
package A3;

import androidx.media3.extractor.SeekMap;

/** Where an extractor puts its tracks (ExtractorOutput): y gives the output of a track, r says all tracks are known, D gives the seek map. */
public interface ExtractorOutput {
    M_2 y(int id, int type);

    void r();

    void D(SeekMap seekMap);
}
