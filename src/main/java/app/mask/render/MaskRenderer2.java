/*
 * Drives an effect player that draws an effect over video frames into an OpenGL framebuffer, and
 * reports effect loading to the editor. The constructor sizes the player for a 9:16 target.
 * onSizeChanged resizes the player and the offscreen buffer to the view and its rotation.
 * setEffect loads effects, wrapping them in prepareEffect and markEffectLoaded, render pushes the
 * current image parameters and draws, and release tears the player down. prepareEffect and
 * markEffectLoaded share the editor view model's loading job, loading state and loading path, so a
 * load pauses video and its completion resumes it. render reads the previewSize, renderSize,
 * rotationDegrees, textureMatrix and outputTarget that onSizeChanged writes.
 */
package app.mask.render;

import app.callback.ResultCallback;
import app.camera.config2.EffectPlayer2;
import app.editor.EditorViewModel;
import app.editor.EffectLoadState;
import app.editor.EffectLoadingObserver;
import app.editor.TimedStateCoroutine;
import app.gl.GlUtils;
import gl.RenderBuffer;
import app.render.BlurPass;
import app.video2.VideoPlayer;
import app.video2.VideoPlayerThread;

import editor.model.OutputSizeCalculator;

import media.types.SyncMode;

import android.net.Uri;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;
import android.util.Size;

import androidx.lifecycle.ViewModelKt;

import com.fenriro.sdk.core.AspectRatio;
import com.fenriro.sdk.core.effects.VisualMaskEffectDrawable;
import com.fenriro.sdk.core.params.FullImageDataParams;
import com.fenriro.sdk.ve.media.TextureMatrixUtils;

import io.flutter.plugin.editing.PatFetchContinuation;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.HashSet;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class MaskRenderer2 implements MaskRenderer {
    /**
     * Aspect ratio used for the first size, before any onSizeChanged call supplies the view's own
     * ratio.
     */
    public static final AspectRatio DEFAULT_ASPECT_RATIO = new AspectRatio(9.0 / 16.0);
    public final SyncMode consistencyMode;
    public final OutputSizeCalculator sizeCalculator;
    public RenderBuffer outputTarget;
    public Size previewSize;
    public Size renderSize;
    public int rotationDegrees = 0;
    /**
     * Texture rotation built in onSizeChanged and used by render's second pass when
     * rotationDegrees is not zero.
     */
    public final float[] textureMatrix = new float[16];
    public BlurPass cameraPass;
    public final BlurPass textureDrawer = new BlurPass(false);
    public RenderBuffer downscaledTarget;
    public YuvConverter yuvConverter;
    public int maxSize;
    public long frameCount = 0;
    public int cameraTextureId = 0;
    public int cameraTextureWidth = 0;
    public int cameraTextureHeight = 0;
    public boolean effectPlaying = false;
    public long lastFrameTime = 0;
    
    /**
     * Last effect applied by setEffect; a request for an equal Uri is skipped.
     */
    public Uri effectUri;
    /**
     * Effect paths recorded by markEffectLoaded; setEffect skips prepareEffect, and so the video
     * pause, for paths already in this set.
     */
    public final HashSet<String> loadedEffects = new HashSet<>();
    
    // Receives notifications when effects start and finish loading
    public PatFetchContinuation effectPlayerHolder = null;
    public EffectPlayer2 player;
    public Size downscaledSize;
    public ByteBuffer yuvBuffer;
    public ByteBuffer yPlane;
    public ByteBuffer uPlane;
    public ByteBuffer vPlane;
    /**
     * Frame data pushed to the player on each render call; while it is null, render draws nothing.
     */
    public FullImageDataParams imageParams;

    public MaskRenderer2(EffectPlayer2 player, OutputSizeCalculator sizeCalculator, int maxSize, SyncMode consistencyMode) {
        this.maxSize = maxSize;

        this.sizeCalculator = sizeCalculator;

        // Until onSizeChanged runs, preview and render sizes are equal and come from maxSize and
        // the 9:16 ratio.
        Size effectSize = sizeCalculator.computeSize(maxSize, DEFAULT_ASPECT_RATIO);
        previewSize = effectSize;
        renderSize = effectSize;
        outputTarget = RenderBuffer.create(previewSize);

        this.consistencyMode = consistencyMode;
        // A failure in player setup is only logged, so construction still completes and player
        // keeps the reference assigned at the top of the try.
        try {
            this.player = player;
            player.setRenderConsistencyMode(consistencyMode);
            this.player.surfaceCreated(previewSize.getWidth(), previewSize.getHeight());
            this.player.setEffectSize(previewSize.getWidth(), previewSize.getHeight());
        } catch (Exception e) {
            String valueString = "Cannot create EffectPlayer with size = " + previewSize.toString();
            Log.e("MaskOnVideoRenderer", valueString, e);
        }

        GlUtils.beginSection("Mask Renderer Create");
    }

    public final void setEffect(VisualMaskEffectDrawable effect) {
        Uri newEffectUri = effect.getEffectUri();
        // A null Uri, or the one already applied, leaves the player untouched.
        if (newEffectUri == null || newEffectUri.equals(effectUri))
            return;

        final String effectPath = newEffectUri.toString();
        
        if (player != null) {
            // In synchronous mode a first load sits between prepareEffect and markEffectLoaded, so
            // video pauses while loadEffect runs and resumes after it; a path already loaded is
            // reloaded without pausing.
            if (consistencyMode == SyncMode.SYNCHRONOUS) {
                if (!loadedEffects.contains(effectPath)) {
                    prepareEffect(effectPath);
                    player.loadEffect(effectPath);
                    markEffectLoaded(effectPath);
                } else {
                    player.loadEffect(effectPath);
                }
            } else {
                // In the other modes the load call returns at once; prepareEffect still runs for a
                // new path, and the result goes to the ResultCallback built with this renderer.
                if (!loadedEffects.contains(effectPath)) {
                    prepareEffect(effectPath);
                }
                player.loadEffectAsync(effectPath, new ResultCallback(this, 26));
            }
            player.invokeAction("hideInteractive()");
            player.invokeAction("stopMusic()");
            player.playbackPlay();
            // effectUri changes only when a player exists; with no player the whole call has no
            // effect.
            effectUri = newEffectUri;
        }
    }
    
    /**
     * Records a loaded effect and tells the editor that loading has finished.
     */
    public final void markEffectLoaded(String effectPath) {
        // The path is recorded before the editor is notified, so a later setEffect for it skips
        // prepareEffect even when no holder is set.
        loadedEffects.add(effectPath);
        
        PatFetchContinuation holder = effectPlayerHolder;
        if (holder != null) {
            // The holder's owner is cast to VideoPlayerThread, so it must be one; a missing
            // observer skips every editor update.
            EffectLoadingObserver observer = ((VideoPlayerThread) holder.owner).effectObserver;
            if (observer != null) {
                EditorViewModel viewModel = observer.viewModel;
                Job loadingJob = viewModel.effectLoadingJob;
                if (loadingJob != null) {
                    // The job started by prepareEffect is cancelled and the state reset to IDLE
                    // for any path; only the resume below also checks the path, so a completion
                    // for an older effect does not restart playback.
                    loadingJob.cancel((CancellationException) null);
                }
                viewModel.effectLoadingState.setValue(EffectLoadState.IDLE);
                // Resume playback once the effect that paused it has loaded
                if (viewModel.currentMedia.getValue() != null && effectPath.equals(viewModel.loadingEffectPath)) {
                    VideoPlayer videoPlayer = viewModel.videoPlayer;
                    if (videoPlayer != null) {
                        videoPlayer.resume(false);
                    }
                }
            }
        }
    }
    
    /**
     * Tells the editor that an effect starts loading and pauses playback meanwhile.
     */
    public final void prepareEffect(String effectPath) {
        PatFetchContinuation holder = effectPlayerHolder;
        if (holder != null) {
            EffectLoadingObserver observer = ((VideoPlayerThread) holder.owner).effectObserver;
            if (observer != null) {
                EditorViewModel viewModel = observer.viewModel;
                // The path is stored even with no current media, so markEffectLoaded can match it
                // later.
                viewModel.loadingEffectPath = effectPath;
                if (viewModel.currentMedia.getValue() != null) {
                    VideoPlayer videoPlayer = viewModel.videoPlayer;
                    if (videoPlayer != null) {
                        videoPlayer.pause();
                    }
                    // Any earlier loading job is cancelled before a new TimedStateCoroutine is
                    // launched in the view model scope, so effectLoadingJob holds at most one live
                    // job.
                    Job loadingJob = viewModel.effectLoadingJob;
                    if (loadingJob != null) {
                        loadingJob.cancel((CancellationException) null);
                    }
                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    TimedStateCoroutine block = new TimedStateCoroutine(2, viewModel, null);
                    viewModel.effectLoadingJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
                }
            }
        }
    }

    /**
     * Handle size changes.
     */
    public final void onSizeChanged(int width, int height, int rotationDegrees) {

        if (player == null) {
            return;
        }

        // The limit is the smaller of the configured maxSize and the view's shorter side: a
        // 1080x1920 view with maxSize 720 keeps 720 at ratio 0.5625. The division is floating
        // point, so a zero height does not throw here.
        int maxSize = Math.min(this.maxSize, Math.min(width, height));
        AspectRatio targetAspectRatio = new AspectRatio(width / (double) height);
        Size previewSize = this.sizeCalculator.computeSize(maxSize, targetAspectRatio);
        Size renderSize = previewSize;
        // At 90 or 270 degrees the player draws into a buffer with width and height swapped, so a
        // 720x1280 preview gives a 1280x720 render size.
        if (rotationDegrees == 90 || rotationDegrees == 270) {
            renderSize = new Size(previewSize.getHeight(), previewSize.getWidth());
        }
        // Nothing is rebuilt unless the rotation or either size changed.
        if (rotationDegrees == this.rotationDegrees && renderSize.equals(this.renderSize)) {
            if (previewSize.equals(this.previewSize)) {
                return;
            }
        }

        this.previewSize = previewSize;
        this.renderSize = renderSize;
        this.rotationDegrees = rotationDegrees;
        // The old offscreen buffer is released before a new one is made at the render size.
        outputTarget.release();
        outputTarget = RenderBuffer.create(this.renderSize);

        // Rotating by -(360 - r) equals rotating by r: for r = 90 the angle is -270, a quarter
        // turn about the z axis. The product applies the uncenter matrix to a coordinate first,
        // then the rotation, then the center matrix.
        int degrees = 360 - rotationDegrees;
        final float[] rotation = new float[16];
        final float[] tmp = new float[16];
        Matrix.setIdentityM(rotation, 0);
        Matrix.setRotateM(rotation, 0, -degrees, 0, 0, 1);
        Matrix.multiplyMM(tmp, 0, TextureMatrixUtils.uvCenterMatrix, 0, rotation, 0);
        Matrix.multiplyMM(textureMatrix, 0, tmp, 0, TextureMatrixUtils.uvUncenterMatrix, 0);

        // The player gets the render size, not the preview size, so with rotation it draws
        // unrotated into outputTarget.
        player.surfaceChanged(renderSize.getWidth(), renderSize.getHeight());
        player.setEffectSize(renderSize.getWidth(), renderSize.getHeight());
    }
    
    /**
     * Releases resources.
     */
    @Override
    public final void release() {
        // Playback is stopped only when an effect was applied; the player is then destroyed and
        // nulled, which makes later setEffect, onSizeChanged and render calls return early.
        if (effectUri != null && player != null) {
            player.playbackStop();
        }
        if (player != null) {
            player.surfaceDestroyed();
            player.destroy();
            player = null;
        }
        if (cameraPass != null) cameraPass.release();
        if (downscaledTarget != null) downscaledTarget.release();
        if (yuvConverter != null) {
            yuvConverter.release();
            yuvConverter = null;
        }
        loadedEffects.clear();
        // Clearing the holder stops further editor notifications from markEffectLoaded and
        // prepareEffect.
        effectPlayerHolder = null;
    }

    @Override
    public final void render(int sourceTextureId, int renderTargetId, FloatBuffer vertices, float tex_width, float tex_height) {

        // Nothing is drawn after release or before imageParams is set.
        if (player == null || imageParams == null) {
            return;
        }

        player.pushFrame(imageParams);

        int renderFramebuffer;
        // With no rotation the player draws straight into the caller's framebuffer; otherwise it
        // draws into outputTarget and a second pass rotates the result.
        if (rotationDegrees == 0) {
            renderFramebuffer = renderTargetId;
        } else {
            renderFramebuffer = outputTarget.framebufferId;
        }

        {
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, renderFramebuffer);
            GLES20.glViewport(0, 0, renderSize.getWidth(), renderSize.getHeight());
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

            long result;
            // draw is called again while it returns -1, so render returns only once draw reports
            // another value.
            do {
                result = player.draw();
            } while (result == -1);

            GLES20.glDisable(GLES20.GL_BLEND);
            GlUtils.endSection();
        }

        // The offscreen texture is drawn into the caller's target at the preview size through
        // textureMatrix; at 90 degrees a 1280x720 render becomes a 720x1280 preview.
        if (rotationDegrees != 0) {
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, renderTargetId);
            GLES20.glViewport(0, 0, previewSize.getWidth(), previewSize.getHeight());
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

            int textureId = outputTarget.textureId;
            float[] modelMatrix = GlUtils.IDENTITY_MATRIX;
            textureDrawer.draw(true, textureId, modelMatrix, textureMatrix);
        }
    }
}
