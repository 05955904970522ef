package com.fenriro.sdk.ve.media;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.net.Uri;
import android.util.Log;

import app.core3.Rational2;
import app.integration.MediaPipelineHolder;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * Decodes the audio of a file between start and end (seconds) into one buffer, under its short
 * name. d holds the decoders to try (run with d() in order; e is the one running); each hands its
 * frames to a MediaPipelineHolder that keeps the part inside the window, copying it into c. b is
 * the decoded format once known, a the window's length in nanoseconds.
 */
public final class c_2 {
    private static final String TAG = "AudioFileDecoder";

    public final long a;
    public AudioDecoder$Format b;
    /** decodedSamples: allocated once the format is known, sized for the whole window. */
    public ByteBuffer c;
    public final List d = new ArrayList();
    public int e;

    public c_2(Context context, Uri uri, b_2 mode, Rational2 start, Rational2 end) {
        MediaPipelineHolder window = new MediaPipelineHolder(this, start, end, 0);
        ActivityCountingObserver source = new ActivityCountingObserver(context, uri);
        // A window that runs past the track (an open end) is as long as what the track has left.
        double windowNs = end.subtract(start).doubleValue() * 1E09;
        if (source.trackFormat != null && source.trackFormat.containsKey(MediaFormat.KEY_DURATION)) {
            windowNs = Math.min(windowNs, source.trackFormat.getLong(MediaFormat.KEY_DURATION) * 1E03 - start.doubleValue() * 1E09);
        }
        this.a = (long) windowNs;
        source.seekTo((long) (start.doubleValue() * 1E06));
        this.d.add(new CodecDecoder(source, window));
    }

    /** A MediaCodec decoder of the source: d() decodes to the end of the stream or of the window. */
    private final class CodecDecoder implements AudioStreamDecoder {
        private final ActivityCountingObserver source;
        private final e_2 listener;
        private MediaCodec codec;
        private boolean windowEnded;

        CodecDecoder(ActivityCountingObserver source, e_2 listener) {
            this.source = source;
            this.listener = listener;
        }

        @Override
        public void c(int bufferIndex) {
            this.codec.releaseOutputBuffer(bufferIndex, false);
        }

        @Override
        public void a() {
            this.windowEnded = true;
        }

        @Override
        public DecodeOutcome d() {
            MediaFormat trackFormat = this.source.trackFormat;
            if (trackFormat == null) {
                return DecodeOutcome.FAILED;
            }
            try {
                this.codec = MediaCodec.createDecoderByType(trackFormat.getString(MediaFormat.KEY_MIME));
                this.codec.configure(trackFormat, null, null, 0);
                this.codec.start();
                MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                while (!this.windowEnded) {
                    if (!this.source.endOfStream) {
                        int inIndex = this.codec.dequeueInputBuffer(10000L);
                        if (inIndex >= 0) {
                            this.source.readInto(this.codec, inIndex);
                        }
                    }
                    int outIndex = this.codec.dequeueOutputBuffer(info, 10000L);
                    if (outIndex < 0) {
                        continue;
                    }
                    MediaFormat pcmFormat = this.codec.getOutputFormat();
                    int channels = pcmFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                    int sampleRate = pcmFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                    if (c_2.this.b == null) {
                        // Room for the whole window in 16-bit samples, with 1% headroom, kept even.
                        c_2.this.b = new AudioDecoder$Format(2, channels, sampleRate);
                        long size = Math.round(c_2.this.a / 1E09 * channels * sampleRate * 2);
                        size = Math.round((size - size % 2) * 1.01);
                        c_2.this.c = ByteBuffer.allocateDirect((int) (size - size % 2)).order(ByteOrder.nativeOrder());
                    }
                    ByteBuffer output = this.codec.getOutputBuffer(outIndex);
                    output.position(info.offset);
                    output.limit(info.offset + info.size);
                    this.listener.z(c_2.this.b, outIndex, output.slice(), new Rational2(info.presentationTimeUs, 1000000L), info.size / (channels * 2));
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        break;
                    }
                }
                return DecodeOutcome.FINISHED;
            } catch (Exception e) {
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
