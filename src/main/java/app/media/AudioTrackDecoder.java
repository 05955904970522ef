package app.media;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.ParcelUuid;
import android.util.Log;

import app.core3.Rational2;
import app.media6.SimpleAudioSamplesHolder;
import app.payment2.DispatchingCallback;
import com.fenriro.sdk.ve.media.ActivityCountingObserver;
import com.fenriro.sdk.ve.media.AudioDecoder$Format;
import com.fenriro.sdk.ve.media.AudioStreamDecoder;
import com.fenriro.sdk.ve.media.DecodeOutcome;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * Decodes the audio of one export track with android.media.MediaCodec, fed by an
 * android.media.MediaExtractor source, and hands each decoded PCM chunk to output as an
 * AudioFrameMessage tagged with the track's uuid. The mixer's worker drives it: each d() on the
 * first of decoders decodes up to one chunk and answers PAUSED while more is to come, FINISHED at
 * the end of the stream and FAILED on an error.
 */
public final class AudioTrackDecoder implements StreamDecoder {
    private static final String TAG = "AudioTrackDecoder";
    private static final long TIMEOUT_US = 10000L;

    public final ParcelUuid uuid;
    public final AudioDecoder$Format outputFormat;
    public final DispatchingCallback output;
    /** The sources read, first the track's extractor; the mixer seeks it to the segment start. */
    public final List<ActivityCountingObserver> observers = new ArrayList<>();
    /** The decoding stages the worker drives. */
    public final List<AudioStreamDecoder> decoders = new ArrayList<>();
    /** The stages holding codec buffers, cleared once the export is over. */
    public final List<AudioStreamDecoder> buffers;
    /** Set once the track's segment has been read (finish): the track counts as FINISHED. */
    public volatile boolean exhausted;
    /** Set when the export stops or is cancelled: no more is decoded. */
    public volatile boolean finished;
    public DecodeOutcome state;
    /** Where the decoded stream has got to, in seconds: the end of the last chunk handed on. */
    public Rational2 format = new Rational2(0L, 1L);
    /** A decoded chunk not yet handed to output; dropped on a seek. */
    public AudioFrameMessage pendingFrame;

    public AudioTrackDecoder(Context context, ParcelUuid uuid, Uri uri, AudioDecoder$Format outputFormat, DispatchingCallback output) {
        this.uuid = uuid;
        this.outputFormat = outputFormat;
        this.output = output;
        ActivityCountingObserver source = new ActivityCountingObserver(context, uri);
        this.observers.add(source);
        this.decoders.add(new CodecStage(source));
        this.buffers = this.decoders;
    }

    @Override
    public void finish() {
        this.exhausted = true;
    }

    public void cancel() {
        this.finished = true;
    }

    /** Decoder of one source: MediaCodec in synchronous mode, started on first use. */
    private final class CodecStage implements AudioStreamDecoder {
        private final ActivityCountingObserver source;
        private final MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        private MediaCodec codec;
        private boolean outputEnded;

        CodecStage(ActivityCountingObserver source) {
            this.source = source;
        }

        /** Gives output buffer bufferIndex back to the codec. */
        @Override
        public void c(int bufferIndex) {
            this.codec.releaseOutputBuffer(bufferIndex, false);
        }

        /** The end of the stream has come out of the codec. */
        @Override
        public void a() {
            this.outputEnded = true;
        }

        @Override
        public DecodeOutcome d() {
            if (AudioTrackDecoder.this.finished || this.outputEnded) {
                return DecodeOutcome.FINISHED;
            }
            MediaFormat trackFormat = this.source.trackFormat;
            if (trackFormat == null) {
                return DecodeOutcome.FAILED;
            }
            try {
                if (this.codec == null) {
                    this.codec = MediaCodec.createDecoderByType(trackFormat.getString(MediaFormat.KEY_MIME));
                    // Asks for the sample encoding the mixer works in; rate and channels stay the source's.
                    trackFormat.setInteger(MediaFormat.KEY_PCM_ENCODING, AudioTrackDecoder.this.outputFormat.getFormat());
                    this.codec.configure(trackFormat, null, null, 0);
                    this.codec.start();
                }
                AudioFrameMessage pending = AudioTrackDecoder.this.pendingFrame;
                if (pending != null) {
                    AudioTrackDecoder.this.pendingFrame = null;
                    AudioTrackDecoder.this.output.invoke(pending);
                    return DecodeOutcome.PAUSED;
                }
                if (!this.source.endOfStream) {
                    int inIndex = this.codec.dequeueInputBuffer(TIMEOUT_US);
                    if (inIndex >= 0) {
                        this.source.readInto(this.codec, inIndex);
                    }
                }
                int outIndex = this.codec.dequeueOutputBuffer(this.info, TIMEOUT_US);
                if (outIndex >= 0) {
                    if (this.info.size > 0) {
                        ByteBuffer decoded = this.codec.getOutputBuffer(outIndex);
                        decoded.position(this.info.offset);
                        decoded.limit(this.info.offset + this.info.size);
                        ByteBuffer copy = ByteBuffer.allocateDirect(this.info.size).order(ByteOrder.nativeOrder());
                        copy.put(decoded);
                        copy.rewind();
                        MediaFormat pcmFormat = this.codec.getOutputFormat();
                        long bytesPerSecond = 2L * pcmFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT) * pcmFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                        Rational2 start = new Rational2(this.info.presentationTimeUs, 1000000L);
                        AudioTrackDecoder.this.format = start.add(new Rational2(this.info.size, bytesPerSecond));
                        AudioTrackDecoder.this.pendingFrame = new AudioFrameMessage(AudioTrackDecoder.this.uuid, new SimpleAudioSamplesHolder(start, copy));
                    }
                    c(outIndex);
                    if ((this.info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        a();
                    }
                    AudioFrameMessage frame = AudioTrackDecoder.this.pendingFrame;
                    if (frame != null) {
                        AudioTrackDecoder.this.pendingFrame = null;
                        AudioTrackDecoder.this.output.invoke(frame);
                    }
                    if (this.outputEnded) {
                        return DecodeOutcome.FINISHED;
                    }
                }
                return DecodeOutcome.PAUSED;
            } catch (IOException e) {
                Log.w(TAG, "Cannot create the decoder", e);
                return DecodeOutcome.FAILED;
            } catch (IllegalStateException e) {
                Log.w(TAG, "Decoding failed", e);
                return DecodeOutcome.FAILED;
            }
        }

        @Override
        public void clear() {
            if (this.codec != null) {
                this.codec.release();
                this.codec = null;
            }
            this.source.release();
        }
    }
}
