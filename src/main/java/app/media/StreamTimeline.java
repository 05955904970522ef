package app.media;

import com.fenriro.sdk.ve.media.FFmpegMediaExtractor;

public final class StreamTimeline {
    public final FFmpegMediaExtractor extractor;

    public StreamTimeline(FFmpegMediaExtractor extractor) {
        this.extractor = extractor;
    }

    /**
     * Calls seekTo(Long.MAX_VALUE) and returns Long.MAX_VALUE when currentSampleTime() already
     * reports it. Otherwise it keeps the largest currentSampleTime() while advance() returns true.
     */
    public final long getLastTimestamp() {
        FFmpegMediaExtractor extractor = this.extractor;
        extractor.seekTo(Long.MAX_VALUE);
        long currentSampleTime = extractor.currentSampleTime();
        if (currentSampleTime >= Long.MAX_VALUE) {
            return Long.MAX_VALUE;
        }
        long latest = Long.MIN_VALUE;
        do {
            long currentSampleTime2 = extractor.currentSampleTime();
            if (currentSampleTime2 <= Long.MAX_VALUE) {
                latest = Math.max(currentSampleTime2, latest);
            }
        } while (extractor.advance());
        return latest;
    }

    /**
     * Calls seekTo(Long.MIN_VALUE) and keeps the smallest currentSampleTime() until advance() is
     * false or isKeyFrame() is true. If none is below Long.MAX_VALUE, it returns currentSampleTime()
     * unless that is -1, and then the last value read.
     */
    public final long getFirstTimestamp() {
        FFmpegMediaExtractor extractor = this.extractor;
        extractor.seekTo(Long.MIN_VALUE);
        extractor.currentSampleTime();
        long earliest = Long.MAX_VALUE;
        long currentSampleTime;
        do {
            currentSampleTime = extractor.currentSampleTime();
            if (currentSampleTime >= Long.MIN_VALUE) {
                earliest = Math.min(currentSampleTime, earliest);
            }
        } while (extractor.advance() && !extractor.isKeyFrame());
        if (earliest != Long.MAX_VALUE) {
            return earliest;
        }
        if (extractor.currentSampleTime() != -1) {
            return extractor.currentSampleTime();
        }
        return currentSampleTime;
    }
}
