package com.fenriro.android.sdk.camera;

import template.editor.MultiTargetHandler;

import app.camera.config2.AppConfig;
import app.camera.config2.EffectHost;
import app.camera.config2.EffectPlayer2;

import app.camera.config2.EffectActivationListener;

import app.camera5.CameraFacing;
import app.camera5.CameraSelection;
import app.camera5.CameraSession;
import app.camera5.PreviewMode;
import app.camera5.RecordingStatusNotifier;

import app.pip.player.PipPlayerFactory;

import app.worker2.BaseWorkThread;

import playback.api.PictureInPictureSourceParams;

import pip.PipLayout;

import app.messaging.MessageQueue;

import android.content.Context;
import android.os.Handler;
import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;

public final class CameraSdkManager {
    public final Context context;
    public final PipPlayerFactory owner;
    public final EffectPlayer2 cameraConfig;
    public final boolean useHighRes;
    public volatile MultiTargetHandler outputSink;

    public final CameraSurfaceCallback surfaceCallback;
    public final RecordingStatusNotifier renderCallback = new RecordingStatusNotifier(this);
    public final MessageQueue mainHandler;
    public AppConfig sizeProvider;
    public Size previewSize;
    public Surface surface;
    public SurfaceHolder surfaceHolder;
    public RenderThread renderThread;

    public PreviewMode facingMode;
    public boolean recordingEnabled;
    public String effectPath;

    public int intensity;
    public float intensityScale = 1.0f;
    public String effectName;
    public CameraFacing cameraFacing =
            CameraFacing.BACK;
    public boolean flipped;
    public String pendingEffect;
    /** The effect that was loaded when the effects were reset for a gallery session, put back when it ends. */
    public String savedEffect;
    public EffectActivationListener settingsHolder;
    public PictureInPictureSourceParams effectParams;
    public PipLayout sizeOptions;
    public long timestamp;
    public final EffectExtrasReader v = new EffectExtrasReader();

    /**
     * Null until a render thread exists. Setters store their value first, so it can be sent again
     * when the thread is built.
     */
    public final CameraHandler getRenderHandler() {
        RenderThread renderThread = this.renderThread;
        return renderThread != null ? renderThread.renderHandler : null;
    }

    public final void setIntensity(int value) {
        // Clamped to 0..1000: 1500 becomes 1000 and -5 becomes 0.
        this.intensity = Math.max(0, Math.min(value, 1000));
        Handler unsafeRef = getRenderHandler();

        if (unsafeRef != null) {
            unsafeRef.sendMessage(unsafeRef.obtainMessage(8, this.intensity, 0));
        }
    }

    public final CameraSession getRenderCallbacks() {
        BaseWorkThread thread = this.renderThread;

        return thread != null ? (CameraSession) thread.handler : null;
    }

    public final void setFlipped(boolean flipped) {
        this.flipped = flipped;
        Handler unsafeRef = getRenderHandler();
        if (unsafeRef != null) {
            unsafeRef.sendMessage(unsafeRef.obtainMessage(11, flipped ? 1 : 0, 0));
        }
    }

    public CameraSdkManager(Context context, EffectHost effectPlayerOwner, PipPlayerFactory pipClipPlayerFactory) {
        PreviewMode.Companion.getClass();
        this.facingMode = PreviewMode.FIXED;

        this.surfaceCallback = new CameraSurfaceCallback(this);
        this.recordingEnabled = false;
        this.flipped = false;
        this.pendingEffect = null;
        this.mainHandler = new MessageQueue(12);
        this.effectParams = PictureInPictureSourceParams.EMPTY;
        this.sizeOptions = PipLayout.EMPTY;
        this.timestamp = 0L;
        this.context = context;
        this.owner = pipClipPlayerFactory;
        this.cameraConfig = effectPlayerOwner.getPlayer();
        this.useHighRes = effectPlayerOwner.isAvailable();
    }

    public final void resendEffect() {
        Handler unsafeRef = getRenderHandler();

        if (unsafeRef != null) {
            CameraFacing facing = this.cameraFacing;
            int intensity = this.intensity;
            boolean flipped = this.flipped;
            // Removes any queued selection so only the latest facing, intensity and flip is
            // applied.
            unsafeRef.removeMessages(1);
            unsafeRef.sendMessage(unsafeRef.obtainMessage(1, new CameraSelection(facing, intensity, flipped)));
        }
    }

    public final void setCameraFacing(CameraFacing cameraFacing) {
        // Same facing does nothing. A change resets intensity to 0 and sends message 2 before the
        // new selection.
        if (this.cameraFacing != cameraFacing) {
            this.cameraFacing = cameraFacing;
            this.intensity = 0;
            CameraHandler mk3 = getRenderHandler();

            if (mk3 != null) {
                mk3.sendMessage(mk3.obtainMessage(2));
                CameraFacing facing = this.cameraFacing;
                int intensity = this.intensity;
                boolean flipped = this.flipped;
                mk3.removeMessages(1);
                mk3.sendMessage(mk3.obtainMessage(1, new CameraSelection(facing, intensity, flipped)));
            }
        }
    }

    // The camera screen reads and sets these under short names.

    /** The render thread, null until the surface is created (read as q). */
    public final RenderThread getQ() {
        return renderThread;
    }

    /** Whether the camera may run (set as b): the screen turns it on in onResume, off in onPause. */
    public final boolean getB() {
        return recordingEnabled;
    }

    public final void setB(boolean enabled) {
        recordingEnabled = enabled;
    }

    /** Sends the camera selection to the render thread again (called as e). */
    public final void e() {
        resendEffect();
    }

    /** The recorded duration the render thread continues from (set as y, sent as message 22). */
    public final long getY() {
        return timestamp;
    }

    public final void setY(long duration) {
        timestamp = duration;
    }

    /** Takes the recording status (set as o by the camera screen, cleared when its view goes). */
    public app.camera5.CameraOutputSink o;

    /** The torch state the screen asks for (called as d); the camera's flash follows it (setFlipped). */
    public boolean torchOn;

    public final void d(boolean enabled) {
        torchOn = enabled;
        setFlipped(enabled);
    }

    /** The zoom the screen asks for (called as a). */
    public float zoom;

    public final void a(float value) {
        zoom = value;
    }
}
