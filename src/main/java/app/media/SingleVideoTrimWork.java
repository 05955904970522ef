package app.media;

import android.content.Context;
import android.net.Uri;
import android.opengl.GLES20;
import android.util.Log;
import android.util.Size;

import app.account.ui.TextureUploader;
import app.encoding.sync.MonitorEncodingSignals;
import app.encoding.sync.TimedCondition;
import app.gl.WindowSurface;
import app.video.export.VideoDrawParams;

import com.fenriro.sdk.core.Rotation;
import com.fenriro.sdk.ve.media.DecodeParams;
import com.fenriro.sdk.ve.media.FormatDrawParams;
import com.fenriro.sdk.ve.media.VideoDecodeListener;
import com.fenriro.sdk.ve.media.VideoFrameListener;
import com.fenriro.sdk.ve.media.VideoFrameSource;

import effects.render2.RenderResources;
import gl.GlUtils;
import media.encoder.ActivityCountingObserver;
import media.encoder.RecordingMuxer;
import media.encoder.RecordingRequest;
import ranges.DecodeOutputMode;

import java.nio.ByteBuffer;
import java.util.concurrent.locks.ReentrantLock;

/**
 * One segment of a trim export (TrimExportThread): the frames of sourceUri from startNs to endNs are
 * decoded (decoder, fed through frameCallback and decoderOptions), drawn at outputSize with the
 * segment's draw params and rotation into the encoder's window surface, and stamped from videoPts
 * on, so segments follow each other in the output file. firstFramePts and lastFramePts hold the
 * source times of the first and last frame drawn, frameRate the rate they were drawn at; failed is
 * set when a frame cannot be drawn. audioSource is the recording's audio sender (null when the
 * recording has no audio; when it is set, TrimExportThread decodes the segment's sound into
 * audioBuffer). The audio track itself is written by the muxer's audio thread: each drawn frame
 * moves it on to the frame's time, as the camera's recording does.
 */
public final class SingleVideoTrimWork {
    private static final String TAG = "VideoTrimWork";

    public final Context context;
    public final VideoDecoderFactory decoderFactory;
    /** Output time, in nanoseconds, at which this segment's first frame is written. */
    public final long videoPts;
    public final long startNs;
    public final long endNs;
    public final RecordingRequest audioInput;
    public final Uri sourceUri;
    public final RecordingMuxer muxer;
    public final WindowSurface windowSurface;
    public final MonitorEncodingSignals encodingSignals;
    public final RenderResources renderResources;
    public final Size outputSize;
    public final Rotation rotation;
    public final VideoDrawParams drawParams;
    public final ActivityCountingObserver audioSource;
    /** The segment's PCM sound (decoded from the source, or silence when that fails). */
    public ByteBuffer audioBuffer;
    /** One texture per Y, U and V plane; all 0 until the first frame is uploaded. */
    public final int[] yuvTextures = new int[3];
    public VideoFrameSource decoder;
    public Long firstFramePts;
    public long lastFramePts;
    /** Frames per second of the frames drawn; 30 until two frames give a rate. */
    public long frameRate = 30L;
    public int framesDrawn;
    public boolean failed;

    public final VideoFrameListener frameCallback = new VideoFrameListener() {
        @Override
        public void onFrame(DecodeParams decodeParams, int surfaceId, ByteBuffer frame, long timeStamp, int frameRotation) {
            drawFrame(decodeParams, surfaceId, frame, timeStamp);
        }
    };

    public final VideoDecodeListener decoderOptions = new VideoDecodeListener() {
        @Override
        public FormatDrawParams getFormatDrawParams() {
            return new FormatDrawParams(drawParams, outputSize);
        }

        @Override
        public void onDecodeParamsChanged(DecodeParams decodeParams) {
            decodeParams.setRotation(rotation.getAngle());
        }

        @Override
        public void onFrameDecoded(DecodeOutputMode decodeOutputMode, int textureId) {
            Log.d(TAG, "Decode range " + decodeOutputMode);
        }

        @Override
        public void onSeekPerformed(long position) {
            Log.d(TAG, "Seek performed to " + position);
        }
    };

    public SingleVideoTrimWork(Context context, VideoDecoderFactory decoderFactory, long videoPts, long startNs, long endNs,
            RecordingRequest audioInput, Uri sourceUri, RecordingMuxer muxer, WindowSurface windowSurface,
            MonitorEncodingSignals encodingSignals, RenderResources renderResources, Size outputSize, Rotation rotation,
            VideoDrawParams drawParams) {
        this.context = context;
        this.decoderFactory = decoderFactory;
        this.videoPts = videoPts;
        this.startNs = startNs;
        this.endNs = endNs;
        this.audioInput = audioInput;
        this.sourceUri = sourceUri;
        this.muxer = muxer;
        this.windowSurface = windowSurface;
        this.encodingSignals = encodingSignals;
        this.renderResources = renderResources;
        this.outputSize = outputSize;
        this.rotation = rotation;
        this.drawParams = drawParams;
        this.audioSource = muxer.recordAudio ? muxer.audioSender : null;
    }

    /**
     * Draws one decoded frame if it lies in the segment and hands its buffer back. Frames before
     * startNs or after endNs are only handed back, so the decoder still runs to the end of the
     * stream.
     */
    public final void drawFrame(DecodeParams params, int bufferIndex, ByteBuffer frame, long timeStampUs) {
        long ptsNs = timeStampUs * 1000L;
        try {
            if (ptsNs < startNs || ptsNs > endNs || failed) {
                return;
            }
            if (firstFramePts == null) {
                firstFramePts = ptsNs;
            }
            int[] textures = yuvTextures;
            if (textures[0] == 0 && textures[1] == 0 && textures[2] == 0) {
                GlUtils.generateTextures(textures);
                TextureUploader.allocate(params, textures);
            }
            TextureUploader.upload(params, textures, frame);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            GLES20.glViewport(0, 0, outputSize.getWidth(), outputSize.getHeight());
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            renderResources.buffers.convert(params.colorFormat, false, textures, params.cropMatrix, params.drawMatrix);
            GlUtils.logGlError("Draw trimmed frame");

            long presentationNs = videoPts + (ptsNs - firstFramePts);
            TimedCondition audioTrack = muxer.audioFilter;
            if (audioTrack != null) {
                ReentrantLock lock = audioTrack.lock;
                lock.lock();
                try {
                    audioTrack.startTime = presentationNs;
                    audioTrack.condition.signal();
                } finally {
                    lock.unlock();
                }
            }
            windowSurface.setPresentationTime(presentationNs);
            windowSurface.swapBuffers();

            lastFramePts = ptsNs;
            framesDrawn++;
            long spanNs = lastFramePts - firstFramePts;
            if (framesDrawn > 1 && spanNs > 0) {
                frameRate = Math.max(1L, Math.round((framesDrawn - 1) * 1.0E9 / spanNs));
            }
        } catch (RuntimeException e) {
            Log.e(TAG, "Cannot draw frame at " + timeStampUs + " us", e);
            failed = true;
        } finally {
            VideoFrameSource source = decoder;
            if (source != null) {
                source.releaseBuffer(bufferIndex);
            }
        }
    }
}
