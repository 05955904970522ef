package jobs;

import android.content.Context;

import app.media.VideoDecoderFactory;
import app.media6.MediaDurationExtractor;

/**
 * One record's trim in the trimmer's export thread: what it decodes and measures with, and
 * whether it has been cancelled (set from another thread, read between frames and segments).
 */
public final class TrimJob {
    public final Context context;
    public final VideoDecoderFactory decoderFactory;
    public final MediaDurationExtractor durationExtractor;
    public volatile boolean canceled;

    public TrimJob(Context context, VideoDecoderFactory decoderFactory, MediaDurationExtractor durationExtractor) {
        this.context = context;
        this.decoderFactory = decoderFactory;
        this.durationExtractor = durationExtractor;
    }
}
