// A media3 factory lambda under its renamed name; kind 26 is ProgressiveMediaSource.Factory's extractor
// factory, handing on to the real androidx.media3 BundledExtractorsAdapter.
package e3;

import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.BundledExtractorsAdapter;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.extractor.ExtractorsFactory;

/** Kind 26: makes, for each player, a progressive media extractor reading with target's extractors. */
public final class ProgressiveExtractorFactory implements ProgressiveMediaExtractor.Factory {
    public final Object target;
    public final int kind;

    public ProgressiveExtractorFactory(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        if (kind == 26) {
            return new BundledExtractorsAdapter((ExtractorsFactory) target);
        }
        throw new UnsupportedOperationException("kind " + kind);
    }
}
