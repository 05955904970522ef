// media3's SeekMap.Unseekable under a renamed name: a real androidx.media3 SeekMap.Unseekable.
package extractor;

import androidx.media3.extractor.SeekMap;

/** A stream of the given duration that can only be read from its start. */
public final class UnseekableMap extends SeekMap.Unseekable implements CaptionsOutcome {
    public UnseekableMap(long durationUs) {
        super(durationUs);
    }
}
