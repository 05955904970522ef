package media.encoder;

import android.os.Handler;
import android.os.ParcelUuid;
import android.util.Log;

import app.encoding.sync.TimedCondition;
import app.worker2.BaseWorkThread;

/**
 * The thread that generates a recording's audio track. Start lets the waiting startRecording go
 * on; stop fills the track up to the end time it is given (already scaled by the playback speed),
 * ends the encoder and reports the audio as finished.
 */
public final class PatFetchContinuation extends BaseWorkThread {
    public final AudioEncoder encoder;
    public final RecordingMuxer muxer;
    public final Long startTimeNs;
    public final float playbackSpeed;
    public final ParcelUuid uuid;
    public final boolean mixAudio;
    public final TimedCondition audioFilter;
    private long startedAtNs;

    public PatFetchContinuation(AudioEncoder encoder, RecordingMuxer muxer, Long startTimeNs, float playbackSpeed,
                                ParcelUuid uuid, boolean mixAudio, TimedCondition audioFilter) {
        super("AudioTrackThread");
        this.encoder = encoder;
        this.muxer = muxer;
        this.startTimeNs = startTimeNs;
        this.playbackSpeed = playbackSpeed;
        this.uuid = uuid;
        this.mixAudio = mixAudio;
        this.audioFilter = audioFilter;
    }

    @Override
    public Handler createHandler() {
        return new MapEntryView(this);
    }

    /**
     * Marks the start and wakes startRecording once it waits on the muxer's condition; then the
     * track's first samples go out, so the muxer has its audio track and takes the video's frames
     * while the recording runs.
     */
    public void start(long nowNs) {
        startedAtNs = nowNs;
        if (audioFilter != null) {
            audioFilter.startTime = startTimeNs;
        }
        while (true) {
            muxer.lock.lock();
            try {
                if (muxer.lock.hasWaiters(muxer.condition)) {
                    muxer.condition.signalAll();
                    break;
                }
            } finally {
                muxer.lock.unlock();
            }
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                Log.w("MediaEncoder", "Audio track start", e);
            }
        }
        writeSilence(1024);
    }

    /** Writes the track (silence: no clip audio reaches it here) up to the end and finishes. */
    public void finish(long endTimeNs) {
        if (audioFilter != null) {
            audioFilter.lock.lock();
            try {
                audioFilter.endTime = endTimeNs;
                audioFilter.condition.signalAll();
            } finally {
                audioFilter.lock.unlock();
            }
        }
        long durationNs = endTimeNs - startedAtNs;
        writeSilence(durationNs * AudioEncoder.SAMPLE_RATE / 1_000_000_000L);
        encoder.stop();
        muxer.stopRequested = true;
        muxer.onAudioEncodingFinished();
    }

    /** PCM frames of the track written so far. */
    private long written;

    /** Writes silent frames (1024 at a time) until the track holds frames of them. */
    private void writeSilence(long frames) {
        int frameBytes = AudioEncoder.CHANNEL_COUNT * 2;
        byte[] chunk = new byte[1024 * frameBytes];
        while (written < frames) {
            int count = (int) Math.min(1024, frames - written);
            // On the video's clock: from the recording's start.
            long startUs = startTimeNs != null ? startTimeNs / 1000L : 0L;
            encoder.writeSamples(chunk, count * frameBytes, startUs + written * 1_000_000L / AudioEncoder.SAMPLE_RATE);
            written += count;
        }
    }
}
