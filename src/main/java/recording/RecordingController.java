package recording;

import android.media.MediaCodec;
import android.media.MediaMuxer;

import java.io.IOException;
import java.util.ArrayDeque;

import encoder.EncodedChunk;
import output.EncoderOutputConfig;

/**
 * A recorder's muxing state: audio waits in pendingAudio until the first video key frame
 * (pendingFirstVideo) has come and the muxer started; then audio goes straight to the muxer.
 */
public class RecordingController {
    public AudioState audioState = AudioState.INITIALIZING;
    public MediaMuxer muxer;
    public boolean stopping;
    public final PendingQueue pendingAudio = new PendingQueue();
    public EncodedChunk pendingFirstVideo;
    public EncoderOutputConfig audioOutputConfig;
    public EncoderOutputConfig videoOutputConfig;
    public Throwable audioErrorCause;
    public String outputPath;
    public int audioTrackIndex = -1;
    public int videoTrackIndex = -1;

    /** Starts the muxer with the tracks known so far and writes what waited for it. */
    public void startMuxer(ActiveRecording recording) {
        try {
            muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        } catch (IOException e) {
            audioErrorCause = e;
            return;
        }
        if (videoOutputConfig != null) {
            videoTrackIndex = muxer.addTrack(videoOutputConfig.format);
        }
        if (audioOutputConfig != null && recording.hasAudio) {
            audioTrackIndex = muxer.addTrack(audioOutputConfig.format);
        }
        muxer.start();
        if (pendingFirstVideo != null && videoTrackIndex >= 0) {
            muxer.writeSampleData(videoTrackIndex, pendingFirstVideo.getByteBuffer(), pendingFirstVideo.getBufferInfo());
            pendingFirstVideo.close();
            pendingFirstVideo = null;
        }
        EncodedChunk chunk;
        while ((chunk = pendingAudio.poll()) != null) {
            writeAudioData(chunk, recording);
            chunk.close();
        }
    }

    public void writeAudioData(EncodedChunk chunk, ActiveRecording recording) {
        if (muxer == null || audioTrackIndex < 0) {
            return;
        }
        MediaCodec.BufferInfo info = chunk.getBufferInfo();
        muxer.writeSampleData(audioTrackIndex, chunk.getByteBuffer(), info);
    }

    /** Encoded chunks waiting for the muxer, oldest first. */
    public static final class PendingQueue {
        private final ArrayDeque<EncodedChunk> chunks = new ArrayDeque<>();

        public synchronized void enqueue(EncodedChunk chunk) {
            chunks.add(chunk);
        }

        synchronized EncodedChunk poll() {
            return chunks.poll();
        }
    }
}
