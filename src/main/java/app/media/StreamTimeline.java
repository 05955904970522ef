package app.media;

import com.fenriro.sdk.ve.media.FFmpegMediaExtractor;

public final class StreamTimeline {
    public final FFmpegMediaExtractor extractor;

    public StreamTimeline(FFmpegMediaExtractor extractor) {
        this.extractor = extractor;
    }

    /**
     * Calls g(Long.MAX_VALUE) and returns Long.MAX_VALUE when b() already reports it. Otherwise it
     * keeps the largest b() value while a() returns true.
     */
    public final long getLastTimestamp() {
        FFmpegMediaExtractor extractor = this.extractor;
        extractor.g(Long.MAX_VALUE);
        long currentSampleTime = extractor.b();
        if (currentSampleTime >= Long.MAX_VALUE) {
            return Long.MAX_VALUE;
        }
        long latest = Long.MIN_VALUE;
        do {
            long currentSampleTime2 = extractor.b();
            if (currentSampleTime2 <= Long.MAX_VALUE) {
                latest = Math.max(currentSampleTime2, latest);
            }
        } while (extractor.a());
        return latest;
    }

    /**
     * Calls g(Long.MIN_VALUE) and keeps the smallest b() value until a() is false or d() is true.
     * If none is below Long.MAX_VALUE, it returns b() unless that is -1, and then the last value
     * read.
     */
    public final long getFirstTimestamp() {
        FFmpegMediaExtractor extractor = this.extractor;
        extractor.g(Long.MIN_VALUE);
        extractor.b();
        long earliest = Long.MAX_VALUE;
        long currentSampleTime;
        do {
            currentSampleTime = extractor.b();
            if (currentSampleTime >= Long.MIN_VALUE) {
                earliest = Math.min(currentSampleTime, earliest);
            }
        } while (extractor.a() && !extractor.d());
        if (earliest != Long.MAX_VALUE) {
            return earliest;
        }
        if (extractor.b() != -1) {
            return extractor.b();
        }
        return currentSampleTime;
    }
}
