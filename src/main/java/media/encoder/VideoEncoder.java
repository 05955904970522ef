package media.encoder;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import java.io.IOException;
import java.nio.ByteBuffer;

import app.encoding.sync.EncodingSignals;

/**
 * The recording's video encoder: a MediaCodec fed through its input surface. Its output goes to
 * the muxer's video track; each drain tells the signals that the frame is encoded.
 */
public final class VideoEncoder {
    private static final String TAG = "MediaEncoder";

    public final RecordingMuxer muxer;
    public final EncodingSignals signals;
    public final MediaFormat format;
    public final Size size;
    public final float playbackSpeed;
    public final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    public MediaCodec codec;
    public Surface inputSurface;
    public int trackIndex = -1;

    public VideoEncoder(RecordingMuxer muxer, EncodingSignals signals, MediaFormat format, Size size,
                        float playbackSpeed, boolean requestExportAudio) {
        this.muxer = muxer;
        this.signals = signals;
        this.format = format;
        this.size = size;
        this.playbackSpeed = playbackSpeed;
    }

    /** Creates and starts the codec; inputSurface is ready afterwards. */
    public void prepare() {
        try {
            codec = MediaCodec.createEncoderByType(format.getString(MediaFormat.KEY_MIME));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot create video encoder", e);
        }
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        inputSurface = codec.createInputSurface();
        codec.start();
        signals.setEncoderReady();
    }

    /** Writes out what the codec has encoded; at the end of stream, until the codec's last buffer. */
    public void drain(boolean endOfStream) {
        if (endOfStream) {
            codec.signalEndOfInputStream();
        }
        while (true) {
            int index = codec.dequeueOutputBuffer(bufferInfo, 10_000L);
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (!endOfStream) {
                    break;
                }
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                trackIndex = addTrack(muxer, codec.getOutputFormat(), false);
            } else if (index >= 0) {
                ByteBuffer buffer = codec.getOutputBuffer(index);
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    bufferInfo.size = 0;
                }
                if (bufferInfo.size != 0 && buffer != null) {
                    awaitStarted(muxer);
                    buffer.position(bufferInfo.offset);
                    buffer.limit(bufferInfo.offset + bufferInfo.size);
                    muxer.writeSampleData(trackIndex, "video", buffer, bufferInfo);
                }
                codec.releaseOutputBuffer(index, false);
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    break;
                }
            }
        }
    }

    /** Ends the stream, frees the codec and its surface and tells the muxer the track is done. */
    public void stop() {
        try {
            drain(true);
            codec.stop();
        } catch (IllegalStateException e) {
            Log.w(TAG, "Video encoder stop", e);
        }
        codec.release();
        if (inputSurface != null) {
            inputSurface.release();
        }
        muxer.stopMuxer();
    }

    /**
     * Adds a track to the muxer (an audio track also to the export muxer, as its track 0) and
     * starts the muxers once every expected track is there.
     */
    static int addTrack(RecordingMuxer muxer, MediaFormat format, boolean audio) {
        synchronized (muxer) {
            int index = muxer.muxer.addTrack(format);
            if (audio) {
                muxer.audioTrackIndex = index;
                if (muxer.exportMuxer != null) {
                    muxer.exportMuxer.addTrack(format);
                }
            }
            muxer.pendingTracks++;
            if (muxer.pendingTracks == muxer.expectedTrackCount) {
                muxer.muxer.start();
                if (muxer.exportMuxer != null) {
                    muxer.exportMuxer.start();
                }
                muxer.started = true;
            }
            return index;
        }
    }

    /** Samples wait until the muxer has all its tracks and is started. */
    static void awaitStarted(RecordingMuxer muxer) {
        while (!muxer.started && !muxer.hasError) {
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
