/*
 * Encodes 16-bit stereo PCM at 44100 Hz into AAC and writes the encoded samples to the muxer's
 * audio track. prepare must run first: it creates and starts the codec and raises the
 * encoder-ready signal. writeSamples, and write, which copies a ByteBuffer's remaining bytes, feed
 * input buffers and call drain after each attempt, so output is pulled while input goes in. stop
 * queues end of stream, drains to the end, releases the codec and calls stopMuxer.
 */
package media.encoder;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.util.Log;

import java.io.IOException;
import java.nio.ByteBuffer;

import app.encoding.sync.EncodingSignals;

/**
 * The recording's audio encoder: 16-bit PCM in, AAC out to the muxer's audio track (and the
 * export muxer's). stop ends the stream, frees the codec and tells the muxer the track is done.
 */
public class AudioEncoder {
    public static final int SAMPLE_RATE = 44100;
    public static final int CHANNEL_COUNT = 2;

    public final RecordingMuxer muxer;
    public final EncodingSignals signals;
    public final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    public MediaCodec codec;
    /**
     * Stays -1 until the codec reports its output format and drain adds the track to the muxer.
     */
    public int trackIndex = -1;
    /** The time of the first sample; -1 until one is written. */
    public long startTimeMs;

    public AudioEncoder(RecordingMuxer muxer, EncodingSignals signals) {
        this.muxer = muxer;
        this.signals = signals;
    }

    public void prepare() {
        MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, SAMPLE_RATE, CHANNEL_COUNT);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        format.setInteger(MediaFormat.KEY_BIT_RATE, 128_000);
        try {
            codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot create audio encoder", e);
        }
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        codec.start();
        signals.setEncoderReady();
    }

    /** Queues length bytes of PCM that start at ptsUs, then writes out what is encoded. */
    public void writeSamples(byte[] pcm, int length, long ptsUs) {
        if (startTimeMs < 0) {
            startTimeMs = ptsUs / 1000L;
        }
        int offset = 0;
        while (offset < length) {
            // Waits up to 10 ms for an input buffer; when none is free, the loop still drains
            // output so the codec can free buffers, then tries again.
            int index = codec.dequeueInputBuffer(10_000L);
            if (index >= 0) {
                ByteBuffer input = codec.getInputBuffer(index);
                input.clear();
                // A chunk larger than one input buffer is split over several buffers.
                int count = Math.min(input.remaining(), length - offset);
                input.put(pcm, offset, count);
                long bytesPerSecond = (long) SAMPLE_RATE * CHANNEL_COUNT * 2;
                // Each buffer's time is ptsUs plus the duration of the bytes before it: 4 bytes a
                // frame at 44100 Hz is 176400 bytes a second, so offset 17640 gives ptsUs + 100000
                // µs.
                codec.queueInputBuffer(index, 0, count, ptsUs + offset * 1_000_000L / bytesPerSecond, 0);
                offset += count;
            }
            drain(false);
        }
        signals.setAudioEncoded();
    }

    /** Queues the remaining PCM bytes of data (its position is left as it was) that start at ptsUs. */
    public void write(ByteBuffer data, long ptsUs) {
        ByteBuffer source = data.duplicate();
        byte[] pcm = new byte[source.remaining()];
        source.get(pcm);
        writeSamples(pcm, pcm.length, ptsUs);
    }

    public void drain(boolean endOfStream) {
        while (true) {
            // At end of stream each dequeue waits 10 ms and TRY_AGAIN keeps looping until the
            // end-of-stream buffer; otherwise it does not wait and returns once no output is
            // ready.
            int index = codec.dequeueOutputBuffer(bufferInfo, endOfStream ? 10_000L : 0L);
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (!endOfStream) {
                    break;
                }
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                trackIndex = VideoEncoder.addTrack(muxer, codec.getOutputFormat(), true);
            } else if (index >= 0) {
                ByteBuffer buffer = codec.getOutputBuffer(index);
                // Codec config data is not written as a sample: a zero size makes the check below
                // skip it.
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    bufferInfo.size = 0;
                }
                if (bufferInfo.size != 0 && buffer != null) {
                    VideoEncoder.awaitStarted(muxer);
                    // Narrows the buffer to this sample's bytes for the muxer.
                    buffer.position(bufferInfo.offset);
                    buffer.limit(bufferInfo.offset + bufferInfo.size);
                    muxer.writeSampleData(trackIndex, "audio", buffer, bufferInfo);
                }
                // Every dequeued output buffer is released, written or not, so the codec can reuse
                // it.
                codec.releaseOutputBuffer(index, false);
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    break;
                }
            }
        }
    }

    public void stop() {
        try {
            int index;
            // Spins until an input buffer is free; the empty buffer only carries the end-of-stream
            // flag.
            do {
                index = codec.dequeueInputBuffer(10_000L);
            } while (index < 0);
            codec.queueInputBuffer(index, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            drain(true);
            codec.stop();
        } catch (IllegalStateException e) {
            Log.w("MediaEncoder", "Audio encoder stop", e);
        }
        codec.release();
        muxer.stopMuxer();
    }
}
