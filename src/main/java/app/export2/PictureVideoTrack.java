/*
 * Turns one still image into video frames at 30 frames per second for a given duration. The
 * constructor uploads the image into a new GL texture. drawFrame draws that texture through
 * GLEffectsDrawer.drawPlain with an identity matrix. prepare steps through the frame times,
 * reports progress and calls writeFrame for each frame, then deletes the texture, so each instance
 * is prepared once.
 */
package app.export2;

import app.logging.LogUtils;

import app.export.ExportParams;

import app.common.kotlin.Intrinsics;

import app.mask.render.GLEffectsDrawer;

import app.slideshow.BitmapScaler;
import app.slideshow.ImageFrame;

import editor.model.Dimensions;

import app.progress.ProgressReporter;

import app.codec.DecoderCallback;

import app.gl.GlUtils;
import gl.Viewport;

import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.internal.mlkit_vision_face_bundled.DurationFormat;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class PictureVideoTrack extends FrameEncoder {
    public final long durationNs;
    public final int textureId;
    /**
     * Identity matrix, passed as both transforms, so the image is drawn without extra
     * transformation.
     */
    public final float[] transformMatrix;

    public PictureVideoTrack(
            ExportParams exportParams,
            int index,
            long trackStartNs,
            long durationNs,
            GLEffectsDrawer gLEffects,
            DecoderCallback decoderCallback,
            long[] frameTimes,
            float[] speeds,
            ImageFrame imgFrame,
            BitmapScaler bmpScaler) throws IOException {

        super(exportParams, index, trackStartNs, gLEffects, decoderCallback, frameTimes, speeds);

        this.transformMatrix = new float[16];
        Matrix.setIdentityM(this.transformMatrix, 0);

        this.durationNs = durationNs;
        // The texture is created and filled at construction and lives until prepare ends.
        this.textureId = GlUtils.createTexture();
        imgFrame.loadTexture(this.textureId, bmpScaler);
    }

    @Override
    public final void drawFrame(GLEffectsDrawer gLEffects, float timestamp, Dimensions viewport, Viewport viewport2) {
        gLEffects.drawPlain(timestamp, this.textureId, viewport, viewport2, this.transformMatrix, this.transformMatrix);
    }

    @Override
    public final void onError(Throwable throwable) {
        Log.w("ExportTask", "Failed to encode picture video frame", throwable);
    }

    @Override
    public final void finish() {
        Log.d("ExportTask", "Stop exporting picture");
    }

    @Override
    public final void prepare(ProgressReporter progressNotifier) {
        long startNs = SystemClock.elapsedRealtimeNanos();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // One frame is 1,000,000,000 / 30 = 33,333,333 ns after integer division; a 2,000,000,000
        // ns duration gives 60 frames, and any remainder shorter than a frame is dropped.
        long frameDurationNs = timeUnit.toNanos(1) / 30;
        long numFrames = this.durationNs / frameDurationNs;

        for (long frameIdx = 0; frameIdx < numFrames; frameIdx++) {
            long presentationTimeMs = frameDurationNs * frameIdx;
            // Progress is frameIdx times the frame duration divided by 1,000,000, so frame 30
            // reports 999.
            progressNotifier.onProgress((int) (presentationTimeMs / 1000000L));
            this.writeFrame(presentationTimeMs);
        }

        long elapsedNs = SystemClock.elapsedRealtimeNanos() - startNs;
        // Zero frames, when the duration is under one frame, gives an average of 0 instead of a
        // division by zero.
        long averageFrameTimeNs = numFrames > 0 ? elapsedNs / numFrames : 0L;

        String executionMsg = DurationFormat.a(elapsedNs);
        String statsMsg = LogUtils.startMessage(numFrames,"Video processing stats: num frames = ",
                        ", AVG frame speed = ")
                .append(averageFrameTimeNs)
                .append(" ms. Time = ")
                .append(executionMsg)
                .append(" ms").toString();

        Intrinsics.checkNotNullParameter(statsMsg, "message");
        Log.d("ExportTask", statsMsg);
        // After this the texture id is invalid, so drawFrame must not run again on this instance.
        GLES20.glDeleteTextures(1, new int[]{this.textureId}, 0);
    }
}
