/*
 * Runs a looper thread that owns an EGL context and turns rendered frames into recording,
 * screenshot and bitmap output. On the thread itself, onLoopPrepared makes a 1x1 pbuffer current,
 * starts a CameraThread renderer, allocates three output-size render buffers and registers two
 * playback tracks. renderFrame draws the snapshot buffer into a recording session's encoder
 * surface with speed-scaled timestamps and wakes the audio side, and finishRecording closes the
 * session. quitLooper stops the renderer through a latch and frees buffers, and onLoopExit joins
 * the renderer and releases GL.
 */
package com.fenriro.android.sdk.camera;

import template.editor.MultiTargetHandler;

import app.camera.config2.AppConfig;
import app.camera.config2.EffectPlayer2;

import capture.RecordSession;
import app.camera5.CameraSession;
import app.camera5.CaptureOptions;
import app.camera5.ClipSelectionViewModel;
import capture.TrackRegistry;
import capture.TrackEntry;
import app.camera5.LatchHolder;
import capture.RecordingHandle;
import app.camera5.PreviewMode;
import app.camera5.RecordingState;
import app.camera5.RecordingStatusNotifier;
import app.camera5.StubVideoSource;

import app.pip.player.PipPlayerFactory;
import app.pip.player.PipVideoSource;

import gl.GlUtils;
import gl.RenderBuffer;
import app.gl.WindowSurface;
import gl.Viewport;

import app.render.BlurPass;
import app.shader.BlurTable;
import app.render.FrameResources;
import app.render.LutTextureRenderer;

import app.encoding.sync.TimedCondition;

import app.worker2.BaseWorkThread;

import app.bridge4.MultiKindHolder;

import media.encoder.ActivityCountingObserver;
import media.encoder.RecordingMuxer;

import playback.api.Playback;

import com.fenriro.sdk.ve.thumbs.CameraMessageHandler;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.opengl.GLES31Ext;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import com.google.android.gms.internal.measurement.K1_2;

import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Worker thread that owns the EGL context and renders preview and recording frames.
 */
public class RenderThread extends BaseWorkThread {

    public static final int NO_FLAGS = 0;
    /** Read by the camera texture's frame listener on each new frame. */
    public static int frameAvailableCount;
    public final Context context;
    public final EffectPlayer2 playerApi2;

    public final Size outputSize;
    public final AppConfig settings;

    public final CameraMessageHandler uiHandler;
    public final PreviewMode facingEvent;
    public final Surface outputSurface;
    public final RecordingStatusNotifier renderCallback;
    public final CameraMessageHandler renderUiHandler;

    /**
     * Handler of a separate thread started here; quitLooper sends it message 0 before this
     * thread's loop ends.
     */
    public final CaptureOptions recordThread;

    public final PipPlayerFactory cameraFactory;
    public final TrackRegistry audioPipeline;

    public RenderThread(Context context,
                        Surface surface,
                        EffectPlayer2 playerApi2,
                        RecordingStatusNotifier renderCallback,
                        RecordingStatusNotifier recordingCallback,
                        Size size,
                        AppConfig settings,
                        PreviewMode facingEvent,
                        PipPlayerFactory cameraFactory) {
        super("RenderThread");

        // A fixed 720x1280 size, the same one renderExternalFrame blits at, independent of
        // outputSize.
        Viewport viewport = new Viewport(0, 0);
        viewport.width = 720;
        viewport.height = 1280;
        this.viewport = viewport;

        this.context = context;

        this.playerApi2 = playerApi2;

        this.outputSize = size;

        this.settings = settings;

        // uiHandler delivers to recordingCallback and renderUiHandler below to renderCallback; the
        // surface callback passes the same notifier for both.
        uiHandler = new CameraMessageHandler(recordingCallback, 4);

        this.facingEvent = facingEvent;

        this.outputSurface = surface;

        this.renderCallback = renderCallback;
        renderUiHandler = new CameraMessageHandler(renderCallback, 3);

        recordThread = (CaptureOptions) new ClipSelectionViewModel("RecordStartThread").getHandler();

        this.cameraFactory = cameraFactory;
        // Reads outputSize, so that field must be assigned before this line.
        this.audioPipeline = new TrackRegistry(outputSize);
    }

    @Override
    public final Handler createHandler() {
        // Messages the surface callback posts to this thread arrive through this RenderHandler.
        return new RenderHandler(this);
    }

    public MultiKindHolder eglCore;

    public PipVideoSource cameraSource;
    public long startTimeNs;

    public SurfaceTexture cameraTexture;
    public int textureId;
    public BlurPass copyFilter;
    public LutTextureRenderer drawFilter;

    public WindowSurface extTarget;
    public WindowSurface textureTarget;

    public final Viewport viewport;

    public RenderBuffer snapshotBuffer;
    public RenderBuffer tmpTarget;
    public RenderBuffer frameBuffer;
    public RenderBuffer captureFrame;

    /**
     * Moves from RECORD_PENDING to RECORD_IN_PROGRESS on the first frame renderFrame encodes, and
     * back to NO_RECORDING in finishRecording.
     */
    public RecordingState recordState = RecordingState.NO_RECORDING;
    public RecordSession recordSession;

    public boolean captureRequested;
    public boolean running = true;
    public double playbackSpeed = 1.0;

    public volatile boolean shuttingDown = false;

    /**
     * Handler of the CameraThread renderer, set in onLoopPrepared and null before then; the
     * manager's calls that post to it do nothing until it is set.
     */
    public CameraHandler renderHandler;
    public int pendingFrames;

    public int frameIndex;

    public CameraThread renderer;

    /**
     * captureScreenshot acts only when this and captureFrame are both set, and then clears both.
     */
    public RecordingHandle pendingCapture;

    public boolean released;

    @Override
    public final void onLoopPrepared() {
        // Set here because onLoopPrepared runs on this thread, so the raised priority applies to
        // the rendering thread.
        Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_DISPLAY);

        eglCore = new MultiKindHolder(null, 3);

        EGLSurface noSurface = EGL14.EGL_NO_SURFACE;

        // A 1x1 pbuffer gives the context a surface, so the GL calls below, such as allocating
        // render buffers, have a current context without any window.
        EGLSurface pbufferSurface = eglCore.createPbufferSurface(1, 1);

        eglCore.makeCurrent(pbufferSurface);

        // The renderer gets this thread's handler so it can post back, and renderUiHandler for
        // results meant for the UI.
        renderer = new CameraThread(eglCore, renderUiHandler, (CameraSession) handler, context, playerApi2, outputSize, settings, facingEvent);

        snapshotBuffer = RenderBuffer.create(outputSize);
        tmpTarget = RenderBuffer.create(outputSize);
        frameBuffer = RenderBuffer.create(outputSize);

        copyFilter = new BlurPass(false);
        drawFilter = new LutTextureRenderer();
        // From here on, the manager's getRenderHandler returns this handler instead of null.
        renderHandler = (CameraHandler) renderer.getHandler();

        int contentTex = frameBuffer.textureId;
        // The stub track reads frameBuffer's texture id.
        StubVideoSource stubVid = new StubVideoSource(contentTex, outputSize);

        cameraFactory.getClass();
        Ul.l.f(context, "context");
        Ul.l.f(eglCore, "egl");

        cameraSource = new PipVideoSource(context);
        Playback[] allSources = new Playback[]{stubVid, cameraSource};

        TrackRegistry audioPipeline = this.audioPipeline;
        ArrayList<TrackEntry> mutableList = audioPipeline.tracks;
        // Cleared first so that a repeated preparation does not add tracks twice; afterwards the
        // list holds exactly the stub and the camera source, in that order.
        mutableList.clear();

        for (int loop = 0; loop < 2; loop++) {
            Playback playback = allSources[loop];
            mutableList.add(new TrackEntry(playback));
        }

        FrameResources resources = audioPipeline.resources;
        resources.getClass();
        resources.firstPass = new BlurPass(false);
        resources.secondPass = new BlurPass(true);
        resources.firstTable = new BlurTable(false);
        resources.secondTable = new BlurTable(true);

        // Each track's source is set up (play) once here; prepare(source, time) comes later, on
        // the first encoded frame.
        for (TrackEntry trackEvent : audioPipeline.tracks) {
            Playback playback = trackEvent.playback;
            playback.play();
        }
    }

    @Override
    public final void onLoopExit() {
        try {
            // Waits for the renderer's thread, which quitLooper has already told to stop, before
            // GL is released.
            renderer.join();
        } catch (InterruptedException e) {
            throw new RuntimeException("join was interrupted", e);
        }
        try {
            // releaseGl unbinds the context before eglCore.release; any failure is logged and does
            // not stop the loop exit.
            releaseGl();
            eglCore.release();
        } catch (Exception e) {
            Log.w("RenderThread", "Cannot release GL", e);
        }
    }

    @Override
    public final void quitLooper() {
        // The count is 0 when no renderer handler exists, so await returns at once instead of
        // waiting for a reply that cannot come.
        CountDownLatch countDownLatch = new CountDownLatch(renderHandler != null ? 1 : 0);

        Log.d("RenderThread", "Shutdown");

        if (renderHandler != null) {
            CameraHandler cameraHandler = renderHandler;
            cameraHandler.sendMessage(cameraHandler.obtainMessage(2));
            CameraHandler cameraHandler2 = renderHandler;
            // Message 0 carries the latch and is queued after message 2; await below blocks until
            // the latch reaches zero.
            cameraHandler2.sendMessage(cameraHandler2.obtainMessage(0, new LatchHolder(countDownLatch)));
        }

        try {
            countDownLatch.await();
        } catch (InterruptedException e) {
            // An interrupt is only logged, and shutdown carries on without the renderer's reply.
            Log.w("RenderThread", "Cannot shutdown render", e);
        }
        Handler captureThread = recordThread;
        captureThread.sendMessage(captureThread.obtainMessage(0));

        RenderHandler renderHandler = (RenderHandler) handler;
        if (renderHandler != null) {
            // Drops this thread's queued messages so that none of them run against the buffers
            // released below.
            renderHandler.removeCallbacksAndMessages(null);
        }

        RecordingHandle pendingCapture = this.pendingCapture;
        if (pendingCapture != null) {
            // An outstanding screenshot request is cancelled rather than answered.
            pendingCapture.cancel();
        }
        this.pendingCapture = null;

        RenderBuffer renderBuffer = this.captureFrame;
        if (renderBuffer != null) {
            renderBuffer.release();
        }
        this.captureFrame = null;

        frameBuffer.release();
        snapshotBuffer.release();
        tmpTarget.release();

        // Buffers are freed before the base class quit is called, and onLoopExit finishes the GL
        // cleanup.
        super.quitLooper();
    }

    public final void readbackPixels() {
        RenderBuffer buffer = snapshotBuffer;
        if (buffer != null) {
            int width = buffer.width;
            int height = buffer.height;

            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, buffer.framebufferId);

            // Four bytes per RGBA pixel, so a 720x1280 buffer needs 3,686,400 bytes; glReadPixels
            // writes into this direct buffer.
            ByteBuffer pixelsBuffer = ByteBuffer.allocateDirect(width * height * 4);

            GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixelsBuffer);

            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

            bitmap.copyPixelsFromBuffer(pixelsBuffer);

            CameraMessageHandler handler = this.renderUiHandler;
            handler.getClass();
            Message message = new Message();
            message.obj = bitmap;
            message.what = 8;
            // The bitmap goes to renderUiHandler as message 8, and this thread keeps no reference
            // to it.
            handler.sendMessage(message);

            // Rebinds the default framebuffer so later drawing does not land in the snapshot
            // buffer.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        }
    }


    public final void renderFrame(RecordSession session, long timeNs) {
        for (TrackEntry trackEvent : audioPipeline.tracks) {
            trackEvent.playback.getClass();
        }

        // An IllegalStateException from the muxer is reported as message 12, the recording is
        // ended and nothing is drawn for this frame.
        try {
            session.muxer.signalEndOfStream();
        } catch (IllegalStateException e) {
            Handler handler = this.renderUiHandler;
            if (handler != null) {
                handler.sendMessage(handler.obtainMessage(12, e));
            }
            finishRecording();
            return;
        }

        MultiKindHolder eglCore = this.eglCore;
        boolean madeCurrent = false;
        if (!session.stopped) {
            RecordingMuxer muxer = session.muxer;
            TimedCondition audioFilter = muxer.audioFilter;
            // No frame is drawn while the audio time is unset or past this frame's time
            boolean skipFrame = false;
            // Example: muxer start 1,000,000,000 ns, frame at 1,500,000,000 ns and speed 2.0 give
            // 1,000,000,000 + 0.5 x 500,000,000 = 1,250,000,000. A null muxer start scales from
            // zero, and with no audio filter no frame is skipped.
            if (audioFilter != null) {
                Long muxerStartNs = muxer.startTimeNs;
                long startNs = muxerStartNs != null ? muxerStartNs : 0L;
                long scaledTime = startNs + (long) (1.0 / session.speed * (timeNs - startNs));
                skipFrame = audioFilter.startTime == 0L || audioFilter.startTime > scaledTime;
            }
            if (!skipFrame) {
                if (session.surface == null) {
                    // Created once per session on the encoder's input surface and reused for later
                    // frames.
                    session.surface = new WindowSurface(eglCore, session.muxer.getInputSurface(), true);
                }
                WindowSurface target = session.surface;
                MultiKindHolder targetCore = target.eglCore;
                EGLSurface targetSurface = target.eglSurface;
                if ((EGLDisplay) targetCore.primary == EGL14.EGL_NO_DISPLAY) {
                    Log.d("EglCore", "EGL_NO_DISPLAY");
                }
                // Made current directly through EGL14 with the target's display and context; a
                // false result, or a stopped session, means nothing is drawn or sent for this
                // frame.
                madeCurrent = EGL14.eglMakeCurrent((EGLDisplay) targetCore.primary, targetSurface, targetSurface, (EGLContext) targetCore.secondary);
            }
        }

        if (madeCurrent) {
            TrackRegistry authClipPlayer = this.audioPipeline;
            K1_2 source = session.audioSource;
            // Falls back to the muxer's audio sender when the session has no audio source; source
            // may still end up null.
            if (source == null) {
                RecordingMuxer muxer = session.muxer;
                if (muxer != null) {
                    ActivityCountingObserver audioSender = muxer.audioSender;
                    if (audioSender != null) {
                        source = audioSender.getSource();
                    }
                }
            }
            // The active flag makes track preparation happen only on the first drawn frame, using
            // that frame's time.
            if (!authClipPlayer.active) {
                authClipPlayer.active = true;
                for (TrackEntry trackEvent : authClipPlayer.tracks) {
                    trackEvent.playback.prepare(source, timeNs);
                }
            }

            Size outputSize = this.outputSize;
            float[] viewMatrix = GlUtils.IDENTITY;
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            GLES20.glViewport(0, 0, outputSize.getWidth(), outputSize.getHeight());
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            GLES20.glDisable(GLES20.GL_DEPTH_TEST);
            BlurPass copyFilter = this.copyFilter;
            int textureId = snapshotBuffer.textureId;
            float[] floatBuf = copyFilter.matrix;
            // Copies the snapshot buffer's texture into the encoder surface's default framebuffer
            // bound above, with the filter's own matrix passed for both matrix arguments.
            copyFilter.draw(false, textureId, floatBuf, floatBuf);
            // -1 marks that no frame has been drawn yet; the first drawn frame's time becomes the
            // base for elapsed time.
            if (session.firstFrameTimeNs == -1L) {
                session.firstFrameTimeNs = timeNs;
            }
            Long startTimeNs = session.muxer.startTimeNs;
            long startNs = startTimeNs != null ? startTimeNs : 0L;

            long scaledTime = startNs + (long) (1.0 / session.speed * (timeNs - startNs));

            RecordingMuxer source2 = session.muxer;

            TimedCondition timedCondition = source2.audioFilter;
            if (timedCondition != null) {

                // Publishes this frame's scaled time under the lock and signals the condition,
                // waking a thread waiting on it; the skip check above reads this same value.
                timedCondition.startTime = scaledTime;
                ReentrantLock lock = timedCondition.lock;
                lock.lock();

                try {
                    timedCondition.condition.signal();
                } finally {
                    lock.unlock();
                }
            }

            // The encoder receives the frame with the speed-scaled time, so a speed of 2.0 halves
            // the spacing between frames.
            session.surface.setPresentationTime(scaledTime);
            session.surface.swapBuffers();

            long firstFrameNs = session.firstFrameTimeNs;
            long elapsedNs = (long) (1.0 / session.speed * (timeNs - firstFrameNs));

            CameraMessageHandler progressHandler = this.uiHandler;
            // Elapsed milliseconds since the first frame go as arg1 of message 1: at speed 1.0,
            // 3,000,000,000 ns gives 3000. The int holds up to 2,147,483,647 ms.
            progressHandler.sendMessage(progressHandler.obtainMessage(1, (int) (elapsedNs / 1000000L), 0));

            // Only a frame that was actually encoded confirms a pending recording.
            if (this.recordState == RecordingState.RECORD_PENDING) {
                this.recordState = RecordingState.RECORD_IN_PROGRESS;
            }
        }
    }

    public final void captureScreenshot() {
        RenderBuffer renderBuffer = this.captureFrame;
        Handler handler = this.pendingCapture;
        if (!(renderBuffer == null || handler == null)) {
            this.captureRequested = false;
            Size outputSize = this.outputSize;
            int width = outputSize.getWidth();
            int height = outputSize.getHeight();
            // A new buffer each time, handed to the requester below, while captureFrame is
            // released here.
            RenderBuffer tmpTarget = RenderBuffer.createOffscreen(width, height, false);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, tmpTarget.framebufferId);
            GLES20.glViewport(0, 0, width, height);
            this.playerApi2.captureBlit(width, height);
            // Waits for the GPU to finish, so the buffer's contents are complete before another
            // thread receives it.
            GLES20.glFinish();
            handler.sendMessage(handler.obtainMessage(1, tmpTarget));
            this.pendingCapture = null;
            renderBuffer.release();
            this.captureFrame = null;
        }
    }

    public final void renderExternalFrame(long timeNs) {
        WindowSurface renderTarget = this.extTarget;
        if (renderTarget != null) {
            // Groups the commands under a GL debug label until the pop at the end.
            GLES31Ext.glPushDebugGroupKHR(GLES31Ext.GL_DEBUG_SOURCE_APPLICATION_KHR, 1, -1, "createExtTextureTum");
            renderTarget.makeCurrent();
            GLES20.glViewport(0, 0, 720, 1280);
            this.playerApi2.captureBlit(720, 1280);
            long startNs = this.startTimeNs;
            // The time is multiplied by playbackSpeed here, unlike renderFrame, which divides by
            // the session speed: start 1,000,000,000, frame 3,000,000,000 and speed 0.5 give
            // 2,000,000,000.
            renderTarget.setPresentationTime(startNs + ((long) (((double) (timeNs - startNs)) * this.playbackSpeed)));
            renderTarget.swapBuffers();
            SurfaceTexture surfaceTexture = this.cameraTexture;
            if (surfaceTexture != null) {
                // Latches the newest camera frame into its texture before its transform matrix is
                // read.
                surfaceTexture.updateTexImage();
                float[] transformMatrix = new float[16];
                this.cameraTexture.getTransformMatrix(transformMatrix);
                CameraMessageHandler messageHandler = this.uiHandler;
                this.cameraTexture.getTimestamp();
                // The notifier can be null, and outputSink is touched only when the notifier's
                // camera has one.
                RecordingStatusNotifier notifier = messageHandler.callbackRef.get();
                if (notifier != null && notifier.camera.outputSink != null) {
                    MultiTargetHandler outputSink = notifier.camera.outputSink;
                    new Size(720, 1280);
                    outputSink.getClass();
                }
            }
            GLES31Ext.glPopDebugGroupKHR();
        }
    }

    public final void releaseGl() {
        Log.d("RenderThread", "releaseGL");
        audioPipeline.release();
        RenderBuffer renderBuffer = snapshotBuffer;
        if (renderBuffer != null) {
            renderBuffer.release();
            this.snapshotBuffer = null;
        }
        WindowSurface textureRenderTarget = this.textureTarget;
        if (textureRenderTarget != null) {
            textureRenderTarget.release();
            this.textureTarget = null;
        }

        // Deletes the camera texture by id; unmakeCurrent then detaches the context so that
        // eglCore.release can follow in onLoopExit.
        GLES20.glDeleteTextures(1, new int[]{this.textureId}, 0);
        this.eglCore.unmakeCurrent();
    }

    public final void finishRecording() {
        try {
            // Sends message 4 with FALSE to renderUiHandler and message 14 to the renderer first,
            // whatever the current state; renderHandler must already be set by onLoopPrepared.
            Handler handler = this.renderUiHandler;
            handler.getClass();
            Message message = new Message();
            message.obj = Boolean.FALSE;
            message.what = 4;
            handler.sendMessage(message);
            Handler handler2 = this.renderHandler;
            handler2.sendMessage(handler2.obtainMessage(14, 0, 0));

            RecordingState recordState = this.recordState;
            if (recordState == RecordingState.RECORD_IN_PROGRESS) {
                RecordSession session = this.recordSession;
                if (session != null) {
                    // Marking the session stopped makes renderFrame stop drawing into it.
                    session.stopped = true;
                    K1_2 wavWriter = session.audioSource;
                    if (wavWriter != null) {
                        // Rewrites the 44-byte WAV header: PCM, 2 channels, 48 kHz, 16 bit
                        RandomAccessFile wavFile = (RandomAccessFile) wavWriter.c;
                        // Sizes come from the written file: a 192,044-byte file gives a RIFF size
                        // of 192,036 and a data size of 192,000, which is one second at the byte
                        // rate below.
                        int fileLength = (int) wavFile.length();
                        int dataLength = fileLength - 44;
                        wavFile.seek(0L);
                        wavFile.writeBytes("RIFF");
                        wavFile.write(K1_2.l(fileLength - 8));
                        wavFile.writeBytes("WAVE");
                        wavFile.writeBytes("fmt ");
                        wavFile.write(K1_2.l(16));
                        wavFile.write(K1_2.m((short) 1));
                        wavFile.write(K1_2.m((short) 2));
                        wavFile.write(K1_2.l(48000));
                        // Byte rate is 48,000 x 2 channels x 2 bytes = 192,000, and block align
                        // below is 2 x 2 = 4.
                        wavFile.write(K1_2.l(192000));
                        wavFile.write(K1_2.m((short) 4));
                        wavFile.write(K1_2.m((short) 16));
                        wavFile.writeBytes("data");
                        wavFile.write(K1_2.l(dataLength));
                        wavFile.close();
                        wavWriter.b = true;
                    }

                    // The muxer is stopped only after the audio file is finalized.
                    session.muxer.stopRecording();
                }
            } else if (recordState == RecordingState.RECORD_PENDING) {
                CameraMessageHandler progressHandler = this.uiHandler;
                // A recording that never produced a frame is reported as message 4 to uiHandler
                // instead of being stopped.
                progressHandler.sendMessage(progressHandler.obtainMessage(4));
            }
            // Reset in every state, including when no recording was running.
            this.recordState = RecordingState.NO_RECORDING;
        } catch (Throwable thrown) {
            // Checked exceptions from the file writes, such as IOException, pass through
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast never fails and the original throwable is thrown as it is; the
        // caller's throw statement never runs.
        throw (T) thrown;
    }
}
