package media.encoder;

import android.os.Handler;
import android.os.ParcelUuid;
import android.util.Log;

import app.encoding.sync.TimedCondition;
import app.worker2.BaseWorkThread;

/**
 * The thread that generates a recording's audio track. Start lets the waiting startRecording go
 * on; stop fills the track up to the recorded length (scaled by the playback speed like the end
 * time), ends the encoder and reports the audio as finished.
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

    /** Marks the start and wakes startRecording once it waits on the muxer's condition. */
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
                    return;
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
        long durationNs = (long) Math.ceil((System.nanoTime() - startedAtNs) / (double) playbackSpeed);
        long frames = durationNs * AudioEncoder.SAMPLE_RATE / 1_000_000_000L;
        int frameBytes = AudioEncoder.CHANNEL_COUNT * 2;
        byte[] chunk = new byte[1024 * frameBytes];
        long written = 0;
        while (written < frames) {
            int count = (int) Math.min(1024, frames - written);
            encoder.writeSamples(chunk, count * frameBytes, written * 1_000_000L / AudioEncoder.SAMPLE_RATE);
            written += count;
        }
        encoder.stop();
        muxer.stopRequested = true;
        muxer.onAudioEncodingFinished();
    }
}
