package subtitle;

import java.util.ArrayList;
import java.util.List;

/**
 * A subtitle track being extracted: every sample is kept in samples; the ones at or after
 * outputStartTime (or all, while it is unset) are also written to the track's output.
 */
public final class SubtitleTrack {
    /** The unset time, for which every sample is output. */
    public static final long TIME_UNSET = -9223372036854775807L;

    public final List<CueSample> samples = new ArrayList<>();
    public final List<CueSample> written = new ArrayList<>();
    public long outputStartTime = TIME_UNSET;

    /** Writes sample to the track output. */
    public void output(CueSample sample) {
        written.add(sample);
    }
}
