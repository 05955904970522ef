/*
 * Drives the render thread: each message code changes RenderThread fields or runs GL work, and the
 * fields act as flags shared between messages. Surface setup (message 1) creates the window target
 * and the camera SurfaceTexture. The per-frame message 4 then draws the effect player, the LUT
 * filter and the screen copy. Depending on flags set by other messages, it also feeds recording,
 * screenshot capture, one-shot pixel readback and an external frame. Recording is requested by
 * message 8, which hands a RecordingSession to the record thread, becomes active when message 17
 * brings one in, and is torn down by message 10, which onError posts.
 */
package com.fenriro.android.sdk.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import com.fenriro.sdk.core.lut.LutUtils;
import com.fenriro.sdk.core.params.FullImageDataParams;
import com.fenriro.sdk.ve.thumbs.CameraMessageHandler;

import app.render.BlurPass;
import app.render.LutTexture;
import app.render.LutTextureRenderer;

import app.bridge4.MultiKindHolder;

import app.camera.config2.EffectPlayer2;

import app.camera.sdk.AudioCaptureMode;
import app.camera5.CameraSession;
import app.camera5.FilterItem;
import capture.ImageDataHolder;
import capture.RecordSession;
import capture.RecordingHandle;
import capture.RecordingStarter;
import app.camera5.RecordingState;
import app.camera5.RecordingStatusNotifier;
import capture.TrackEntry;
import capture.TrackRegistry;

import app.pip.player.PipVideoSource;

import app.worker2.BaseWorkThread;

import looper.WeakHandler;

import encoder.AudioEncoderConfig;

import playback.api.PictureInPictureSourceParams;

import pip.PipLayout;

import gl.GlUtils;
import gl.RenderBuffer;
import gl.Viewport;
import app.gl.WindowSurface;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Implements CameraSession so that recording code can report a finished or failed file through
 * onError.
 */
public final class RenderHandler extends WeakHandler implements CameraSession {

    public RenderHandler(BaseWorkThread thread) {
        super(thread);
    }

    @Override
    public final void onError(File file, long id, Throwable error) {
        Message msg = obtainMessage(10, file);
        sendMessage(msg);
        // A finished clip and its length in ms (the export's audio file comes with -1) go to the screen.
        RenderThread renderer = (RenderThread) getOwner();
        if (renderer != null && error == null && id >= 0) {
            renderer.uiHandler.sendMessage(renderer.uiHandler.obtainMessage(2, new android.util.Pair<>(file, id)));
        }
    }

    @Override
    public final void handleMessage(Message msg) {
        // Messages that arrive after the render thread is gone are logged and dropped.
        RenderThread renderer = (RenderThread) getOwner();
        if (renderer == null) {
            Log.e("RenderHandler", "NO render thread!", null);
            return;
        }
        switch (msg.what) {
            case 0: {
                renderer.quitLooper();
                break;
            }
            case 1: {
                Log.d("RenderThread", "surfaceCreated");
                Surface surface = renderer.outputSurface;
                Size size = renderer.outputSize;
                String message = "prepareGl = " + surface;
                Log.d("RenderThread", message);
                MultiKindHolder core = renderer.eglCore;
                // The output window surface is made current first, so the GL state calls and the
                // texture created below belong to this context.
                renderer.textureTarget = new WindowSurface(core, surface, false);
                renderer.textureTarget.makeCurrent();
                // 2884 is GL_CULL_FACE and 515 is GL_LEQUAL: culling is turned off and the depth
                // test passes on equal depth.
                GLES20.glDisable(2884);
                GLES20.glDepthFunc(515);
                GlUtils.checkGlError("prepareGl");
                renderer.playerApi2.surfaceCreated(0, 0);
                renderer.textureId = GlUtils.createTexture();
                int texture = renderer.textureId;
                renderer.cameraTexture = new SurfaceTexture(texture);
                // The camera texture's buffers are sized to outputSize, and its frame callbacks
                // run on renderer.handler's thread.
                renderer.cameraTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                renderer.cameraTexture.setOnFrameAvailableListener(new FrameAvailableListener(), renderer.handler);
                SurfaceTexture surfaceTexture = renderer.cameraTexture;
                // extTarget wraps the same SurfaceTexture as a window surface.
                WindowSurface windowSurface3 = new WindowSurface(renderer.eglCore);
                windowSurface3.setTexture(surfaceTexture);
                renderer.extTarget = windowSurface3;
                break;
            }
            case 2: {
                // arg1 and arg2 are the window's width and height. The effect player is sized to
                // outputSize instead, and the viewport is recomputed from both sizes.
                int w = msg.arg1;
                int h = msg.arg2;
                EffectPlayer2 effect = renderer.playerApi2;
                Size target = renderer.outputSize;
                int width = target.getWidth();
                int height = target.getHeight();
                effect.surfaceChanged(width, height);
                Viewport viewport = renderer.viewport;
                Size output = renderer.outputSize;
                Viewport.update(viewport, w, h, output.getWidth(), output.getHeight());
                break;
            }
            case 3: {
                Log.d("RenderThread", "surfaceDestroyed");
                // Disabling the pipeline and stopping each track halts audio while no surface
                // exists; the effect player is then told the surface is gone.
                TrackRegistry audio = renderer.audioPipeline;
                audio.active = false;
                for (TrackEntry track : audio.tracks) {
                    track.playback.stop();
                }
                renderer.playerApi2.surfaceDestroyed();
                break;
            }
            case 4: {
                // The 64-bit frame timestamp arrives split into arg1 (high) and arg2 (low)
                long currentTimeNs = ((long) msg.arg1 << 32) | (((long) msg.arg2) & 4294967295L);
                Trace.beginSection("RenderThreadIteration");
                // Every return and break inside this try still runs the finally block, so each
                // beginSection is paired with an endSection.
                try {
                    // While running is false (after message 12), frames are skipped entirely.
                    if (!renderer.running) {
                        return;
                    }
                    long nowNs = SystemClock.elapsedRealtimeNanos();
                    long nowSec = nowNs / 1000000000L;
                    // pendingFrames holds the last second-of-minute seen. When the second changes,
                    // frameIndex (frames drawn in the previous second) goes to the UI as message 6
                    // and counting restarts. After 30 frames in second 41, the first frame in
                    // second 42 sends 30 and leaves frameIndex at 1.
                    int currentSec = (int) (nowSec % 60);
                    if (currentSec != renderer.pendingFrames) {
                        Handler uiHandler = renderer.uiHandler;
                        Message m = uiHandler.obtainMessage(6, renderer.frameIndex, 0);
                        uiHandler.sendMessage(m);
                        renderer.pendingFrames = currentSec;
                        renderer.frameIndex = 0;
                    }
                    renderer.frameIndex++;
                    renderer.textureTarget.makeCurrent();
                    GlUtils.allocateBuffer(renderer.outputSize, renderer.tmpTarget);
                    // A frameId of −1 from the effect player means nothing further is drawn,
                    // recorded or captured for this timestamp.
                    long frameId = renderer.playerApi2.draw();
                    if (frameId == -1) {
                        return;
                    }
                    // Each target is allocated at outputSize just before the step that uses it.
                    // The effect output in tmpTarget goes through the LUT filter, and the audio
                    // pipeline then receives this frame's timestamp.
                    GlUtils.allocateBuffer(renderer.outputSize, renderer.frameBuffer);
                    RenderBuffer cameraFrame = renderer.tmpTarget;
                    renderer.drawFilter.draw(cameraFrame.textureId);
                    GlUtils.allocateBuffer(renderer.outputSize, renderer.snapshotBuffer);
                    renderer.audioPipeline.dispatchTimestamp(currentTimeNs);
                    Viewport viewport = renderer.viewport;
                    // 36160 is GL_FRAMEBUFFER, and binding 0 targets the window. 16384 clears the
                    // colour buffer and 2929 turns the depth test off before snapshotBuffer's
                    // texture is copied into the viewport.
                    GLES20.glBindFramebuffer(36160, 0);
                    GLES20.glViewport(viewport.x, viewport.y, viewport.width, viewport.height);
                    GLES20.glClear(16384);
                    GLES20.glDisable(2929);
                    BlurPass copyFilter = renderer.copyFilter;
                    int frameTexture = renderer.snapshotBuffer.textureId;
                    float[] mvpMatrix = copyFilter.matrix;
                    copyFilter.drawTexture(false, frameTexture, mvpMatrix, mvpMatrix);
                    renderer.textureTarget.swapBuffers();
                    // After the swap, the frame goes to any active recording, then a pending
                    // capture, then a one-shot readback, and finally, while shutting down, the
                    // external frame path.
                    if (renderer.recordSession != null) {
                        RecordSession recordSession = renderer.recordSession;
                        renderer.renderFrame(recordSession, frameId);
                    }
                    if (renderer.captureRequested) {
                        renderer.captureScreenshot();
                    }
                    if (renderer.released) {
                        renderer.readbackPixels();
                        // The flag is cleared after one readback, so each message 5 yields a
                        // single readback on the next drawn frame.
                        renderer.released = false;
                    }
                    if (renderer.shuttingDown) {
                        renderer.renderExternalFrame(currentTimeNs);
                        break;
                    }
                } finally {
                    Trace.endSection();
                }
                break;
            }
            case 6: {
                String path = (String) msg.obj;
                // The RecordingStarter is created only while pendingCapture is null, but each
                // request still gets a fresh 720×1280 capture buffer.
                renderer.captureRequested = true;
                if (renderer.pendingCapture == null) {
                    MultiKindHolder core = renderer.eglCore;
                    CameraSession session = (CameraSession) renderer.handler;
                    CameraMessageHandler handler = renderer.uiHandler;
                    renderer.pendingCapture = (RecordingHandle) new RecordingStarter(core, session, handler, path).start();
                }
                renderer.captureFrame = RenderBuffer.create(720, 1280, false);
                break;
            }
            case 5: {
                renderer.released = true;
                break;
            }
            case 12: {
                // Messages 12 and 13 pause and resume drawing through the running flag checked at
                // the start of message 4.
                renderer.running = false;
                break;
            }
            case 13: {
                renderer.running = true;
                break;
            }
            case 15: {
                String assetPath = (String) msg.obj;
                LutTextureRenderer copyFilter = renderer.drawFilter;
                // Without a LUT renderer this message does nothing. A null path or a file that
                // cannot be decoded sets the LUT source to null.
                if (copyFilter == null) break;
                LutTexture source = null;
                if (assetPath != null) {
                    Bitmap bitmap = BitmapFactory.decodeFile(assetPath);
                    if (bitmap != null) {
                        int lutSize = LutUtils.getLutSize(bitmap.getWidth(), bitmap.getHeight());
                        int rowHeight = lutSize;
                        int[] pixels = LutUtils.getPixels(bitmap);
                        int textureId = LutUtils.loadLUTTexture(pixels, bitmap.getWidth(), bitmap.getHeight());
                        // For a LUT size of 64, valueScale is 63/64 = 0.984375 and halfTexel is
                        // 0.5/64 = 0.0078125.
                        float valueScale = ((float) rowHeight - 1.0f) / (float) rowHeight;
                        float halfTexel = 0.5f / (float) rowHeight;
                        source = new LutTexture(textureId, valueScale, halfTexel);
                    }
                }
                copyFilter.source = source;
                break;
            }
            case 16: {
                // The payload must be a non-null Boolean. While it is true, every drawn frame also
                // goes to renderExternalFrame.
                renderer.shuttingDown = ((Boolean) msg.obj).booleanValue();
                break;
            }
            case 8: {
                FilterItem params = (FilterItem) msg.obj;
                String outputName = params.name;
                AudioCaptureMode audioConfig = params.descriptor;
                float speed = params.weight;
                // A start is accepted only from NO_RECORDING; a second start while pending or
                // recording returns before anything is sent.
                if (renderer.recordState != RecordingState.NO_RECORDING) return;
                renderer.recordState = RecordingState.RECORD_PENDING;
                try {
                    String message = "startEncoder, filename = " + outputName + ", recordAudio = " + audioConfig + ", speed = " + speed + ", useHevcIfPossible = false";
                    Log.d("RenderThread", message);
                    // playbackSpeed is the inverse of speed, so speed 2 gives 0.5.
                    renderer.playbackSpeed = 1.0 / speed;
                    renderer.startTimeNs = System.nanoTime();
                    ArrayList configs = new ArrayList();
                    // An audio encoder config is added only when audio capture is enabled, using
                    // its stereo setting; otherwise the session gets an empty list.
                    if (audioConfig.isEnabled()) {
                        boolean stereoSound = audioConfig.isStereo();
                        configs.add(new AudioEncoderConfig(stereoSound));
                    }
                    // The session receives a snapshot of the current audio tracks and is handed to
                    // the record thread as its message 1.
                    RecordSession session = new RecordSession(outputName, speed, (RenderHandler) renderer.handler, renderer.uiHandler, renderer.outputSize, renderer.audioPipeline.snapshotTracks(), configs);
                    Handler recordThread = renderer.recordThread;
                    Message msg2 = recordThread.obtainMessage(1, session);
                    recordThread.sendMessage(msg2);
                } catch (Exception ex) {
                    // A failure while building the session is sent to renderUiHandler as message
                    // 12 carrying the exception.
                    Handler mainHandler = renderer.renderUiHandler;
                    Message msg3 = mainHandler.obtainMessage(12, ex);
                    mainHandler.sendMessage(msg3);
                }
                // Message 14 with arg1 1 goes to renderHandler whether or not the session was
                // created.
                Handler rt = renderer.renderHandler;
                Message msgRec = rt.obtainMessage(14, 1, 0);
                rt.sendMessage(msgRec);
                break;
            }
            case 9: {
                renderer.finishRecording();
                break;
            }
            case 17: {
                // The delivered session becomes active, so message 4 renders each frame into it,
                // and renderCallback, if set, is told recording started.
                renderer.recordSession = (RecordSession) msg.obj;
                RecordingStatusNotifier callbacks = renderer.renderCallback;
                if (callbacks != null) {
                    callbacks.onRecordingStatusChanged(true);
                    break;
                }
                break;
            }
            case 18: {
                break;
            }
            case 10: {
                // Teardown releases the session's window surface, clears the session so frames
                // stop being recorded, and stops every audio track.
                RecordSession session = renderer.recordSession;
                if (session != null) {
                    WindowSurface surface2 = session.surface;
                    if (surface2 != null) {
                        surface2.release();
                        session.surface = null;
                    }
                }
                renderer.recordSession = null;
                TrackRegistry tracks2 = renderer.audioPipeline;
                tracks2.active = false;
                for (TrackEntry track2 : tracks2.tracks) {
                    track2.playback.stop();
                }
                break;
            }
            case 19: {
                String effectPath = (String) msg.obj;
                // The effect player loads effects asynchronously; this message passes the path and
                // a null second argument.
                renderer.playerApi2.loadEffectAsync(effectPath, null);
                break;
            }
            case 20: {
                EffectPlayer2 capturer = renderer.playerApi2;
                capturer.unloadEffectAsync();
                break;
            }
            case 24: {
                // A null payload throws on unboxing, and the intensity is dropped when no LUT
                // renderer exists.
                float power = (Float) msg.obj;
                LutTextureRenderer copyFilter = renderer.drawFilter;
                if (copyFilter != null) {
                    copyFilter.intensity = power;
                    break;
                }
                break;
            }
            case 21: {
                PictureInPictureSourceParams params2 = (PictureInPictureSourceParams) msg.obj;
                PipVideoSource source2 = renderer.cameraSource;
                if (source2 == null) break;
                // Params whose uri is the Uri.EMPTY instance are ignored. Before the PiP player
                // exists, the input is kept in pendingInputs rather than prepared now.
                if (params2.uri != Uri.EMPTY) {
                    List input = Collections.singletonList(params2);
                    String message = "input = " + input;
                    Log.d("ExoPlayerPiPSource", message);
                    if (source2.player == null) {
                        source2.pendingInputs = input;
                        break;
                    } else {
                        source2.preparePlayer(input);
                    }
                }
                break;
            }
            case 22: {
                // The seek time is built from arg1 and arg2 the same way as the frame timestamp,
                // then applied to every audio track.
                long seekTimeNs = ((long) msg.arg1 << 32) | (((long) msg.arg2) & 4294967295L);
                ArrayList<TrackEntry> tracks3 = renderer.audioPipeline.tracks;
                for (TrackEntry track : tracks3) {
                    track.playback.seekTo(seekTimeNs);
                }
                break;
            }
            case 11: {
                RenderBuffer obj = (RenderBuffer) msg.obj;
                // The returned buffer is released here, on the render thread.
                obj.release();
                break;
            }
            case 14: {
                FullImageDataParams input = ((ImageDataHolder) msg.obj).params;
                System.currentTimeMillis();
                Objects.requireNonNull(input);
                throw new NullPointerException();
            }
            case 23: {
                PipLayout parameters = (PipLayout) msg.obj;
                TrackRegistry audio3 = renderer.audioPipeline;
                // The PiP layout is stored on the audio pipeline and then attached to it.
                audio3.source = parameters;
                audio3.attach(parameters);
                break;
            }
            case 25: {
                float volume = (Float) msg.obj;
                PipVideoSource source3 = renderer.cameraSource;
                if (source3 != null) {
                    // The volume is applied only when a PiP source exists.
                    source3.setVolume(volume);
                    break;
                }
                break;
            }
            default: {
                // Unknown codes throw a RuntimeException out of handleMessage.
                String message2 = "unknown message " + msg.what;
                throw new RuntimeException(message2);
            }
        }
    }
}
