package resolution;

import java.util.Map;

/** What resolving the camera's streams gave: the highest frame rate allowed and each use case's stream spec. */
public final class StreamSpecResult {
    public final int maxFrameRate;
    public final Map specs;

    public StreamSpecResult(int maxFrameRate, Map specs) {
        this.maxFrameRate = maxFrameRate;
        this.specs = specs;
    }
}
