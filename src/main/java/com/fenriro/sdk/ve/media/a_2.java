package com.fenriro.sdk.ve.media;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;
import android.util.Log;
import android.view.Surface;

import app.account.ui.DecoderSource;

import java.nio.ByteBuffer;
import java.util.concurrent.Semaphore;

/**
 * Hardware decoder for surface output: the first video track of the source is decoded with
 * MediaCodec onto the surface of a VideoSurfaceHolder. Each frame's time goes into the holder's
 * position before it is drawn, and the next frame waits until the sink's semaphore says the drawn
 * one has been taken.
 */
public final class a_2 implements VideoFrameSource {
    private static final String TAG = "MediaCodecDecoder";

    public final VideoSurfaceHolder output;
    public final VideoDecodeListener formatListener;
    public final MediaExtractor extractor = new MediaExtractor();
    public MediaFormat format;
    public volatile boolean interrupted;

    public a_2(Context context, Uri sourceUri, DecoderSource output, VideoDecodeListener formatListener) {
        this.output = (VideoSurfaceHolder) output;
        this.formatListener = formatListener;
        try {
            extractor.setDataSource(context, sourceUri, null);
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat trackFormat = extractor.getTrackFormat(i);
                String mime = trackFormat.getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("video/")) {
                    extractor.selectTrack(i);
                    format = trackFormat;
                    break;
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "Cannot open " + sourceUri, e);
        }
        if (format != null) {
            FormatDrawParams drawParams = formatListener.getFormatDrawParams();
            formatListener.onDecodeParamsChanged(new DecodeParams(format, drawParams.drawParams, drawParams.drawSize));
        }
    }

    /** Interrupts decoding: getState returns at the next frame. */
    @Override
    public void start() {
        interrupted = true;
    }

    @Override
    public void seekTo(long timestamp) {
        extractor.seekTo(timestamp, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
        formatListener.onSeekPerformed(timestamp);
    }

    /** Surface frames are given back when they are drawn, so there is no buffer to release. */
    @Override
    public void releaseBuffer(int index) {
    }

    @Override
    public void clear() {
        extractor.release();
    }

    /**
     * Decodes up to the end of the track, or until interrupted (the export and the trimmer stop it at
     * their range's end): FINISHED then, FAILED on an error.
     */
    @Override
    public CompletionState getState() {
        if (format == null) {
            return CompletionState.FAILED;
        }
        Semaphore frameTaken = (Semaphore) output.sink.value;
        Surface surface = output.surface;
        MediaCodec codec = null;
        try {
            codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
            codec.configure(format, surface, null, 0);
            codec.start();
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            boolean inputDone = false;
            while (!interrupted) {
                if (!inputDone) {
                    int inIndex = codec.dequeueInputBuffer(10000L);
                    if (inIndex >= 0) {
                        ByteBuffer buffer = codec.getInputBuffer(inIndex);
                        int size = extractor.readSampleData(buffer, 0);
                        if (size < 0) {
                            codec.queueInputBuffer(inIndex, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            codec.queueInputBuffer(inIndex, 0, size, extractor.getSampleTime(), 0);
                            extractor.advance();
                        }
                    }
                }
                int outIndex = codec.dequeueOutputBuffer(info, 10000L);
                if (outIndex >= 0) {
                    boolean render = info.size > 0;
                    if (render) {
                        output.position.position = info.presentationTimeUs;
                    }
                    codec.releaseOutputBuffer(outIndex, render);
                    if (render) {
                        // The drawn frame must be taken before the next one overwrites it.
                        frameTaken.acquire();
                    }
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        return CompletionState.FINISHED;
                    }
                }
            }
            return CompletionState.FINISHED;
        } catch (Exception e) {
            Log.w(TAG, "Decoding failed", e);
            return CompletionState.FAILED;
        } finally {
            if (codec != null) {
                codec.release();
            }
        }
    }
}
