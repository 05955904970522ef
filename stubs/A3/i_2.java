// Stand-in for media3 (ExoPlayer) internals under their renamed names (not the library's own code).
package A3;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

/**
 * Opens a media source on the platform readers: i on a MediaExtractor, l on a
 * MediaMetadataRetriever; j releases what the source holds.
 */
public interface i_2 {
    void i(MediaExtractor extractor, Object dataSource) throws IOException;

    void j();

    void l(MediaMetadataRetriever retriever, Object dataSource);
}
