/*
 * Front end for a video player that runs on its own VideoPlayerThread. prepare builds the thread
 * and its music controller and keeps the thread's VideoPlayerHandler. Every command except play
 * becomes a handler message: a numeric code with optional arg1, arg2 and an object payload, which
 * the thread handles in the order it was sent. These commands check the handler or thread for null
 * first, so anything sent before prepare or after release is dropped without error. release clears
 * the queue, sends a final message, can wait for the thread to end, and then forgets both
 * references.
 */
package app.video2;

import android.content.Context;
import android.util.Log;
import android.util.Size;
import android.view.SurfaceHolder;

import app.captions.PlaybackEventHandler;
import kotlin.jvm.internal.Intrinsics;
import app.editor4.HandlerMessageAction;
import app.mask.render.MaskRendererFactory;
import app.timeline2.PlayerDeps;
import app.timeline2.TimelineMusicController;
import app.video.PageSizeIndex;
import tasks.TaskRunner;

import com.google.android.gms.internal.mlkit_vision_face_bundled.L_2;

import engine.EngineHolder;

import effects.timed.EffectStacks;

import scaling.ScaleType;

import java.util.List;
import java.util.Stack;

/**
 * Holds no playback state itself; all state lives on the player thread, and this class only routes
 * requests to it.
 */
public final class VideoPlayer {
    public final Context context;
    public final PlayerDeps dependencies;
    /**
     * Null until prepare succeeds and again after release; each message-based command tests it
     * before sending.
     */
    public VideoPlayerHandler handler;
    public final MaskRendererFactory renderEngine;
    public final PageSizeIndex settings;
    public VideoPlayerThread playerThread;

    public VideoPlayer(MaskRendererFactory renderEngine, PageSizeIndex settings, PlayerDeps dependencies, Context context) {
        this.renderEngine = renderEngine;
        this.settings = settings;
        this.dependencies = dependencies;
        this.context = context;
        // This only logs an error when L_2.b() is false; construction still completes and the
        // fields are set either way.
        if (!L_2.b()) {
            Log.e("FenriroLicense", "!!! THE TOKEN DOES NOT SUPPORT PLAYBACK API!!!", (Throwable) null);
        }
    }

    /**
     * Removes the surfaceCallback of the current thread. Once release has nulled playerThread this
     * does nothing, so detach before release or the holder keeps the callback.
     */
    public final void detachSurface(SurfaceHolder surfaceHolder) {
        VideoPlayerThread videoPlayerThread = this.playerThread;
        if (videoPlayerThread != null) {
            surfaceHolder.removeCallback(videoPlayerThread.surfaceCallback);
        }
    }

    /**
     * The callback belongs to the thread built in prepare, so calling this earlier does nothing
     * and the holder must be attached again after prepare.
     */
    public final void attachSurface(SurfaceHolder surfaceHolder) {
        VideoPlayerThread videoPlayerThread = this.playerThread;
        if (videoPlayerThread != null) {
            surfaceHolder.addCallback(videoPlayerThread.surfaceCallback);
        }
    }

    public final void pause() {
        Log.d("FenriroVideoPlayer", "pause");
        VideoPlayerHandler videoPlayerHandler = this.handler;
        if (videoPlayerHandler != null) {
            // The pause message carries no arguments and waits its turn behind any commands
            // already queued.
            videoPlayerHandler.sendMessage(videoPlayerHandler.obtainMessage(13));
        }
    }

    /**
     * The log text is built before anything else. The request is not sent on the handler: a
     * HandlerMessageAction holding this player and the repeat flag is handed to TaskRunner.run.
     */
    public final void play(boolean repeat) {
        String string = "play: repeat = " + repeat;
        Intrinsics.checkNotNullParameter(string, "message");
        Log.d("FenriroVideoPlayer", string);
        HandlerMessageAction handlerMessageAction = new HandlerMessageAction(1, this, repeat);
        TaskRunner.run(new EngineHolder(handlerMessageAction, 22));
    }

    public final void seekTo(int positionMs, boolean smooth) {
        VideoPlayerHandler videoPlayerHandler = this.handler;
        if (videoPlayerHandler != null) {
            // Dropping queued messages of the same code means only the newest seek is waiting, so
            // rapid calls such as a dragged slider collapse to the last position.
            videoPlayerHandler.removeMessages(14);
            // smooth travels as arg1 (1000 or 0), and the position travels boxed as the message
            // object.
            videoPlayerHandler.sendMessage(videoPlayerHandler.obtainMessage(14, smooth ? 1000 : 0, 0, Integer.valueOf(positionMs)));
        }
    }

    public final void setEffectsConfig(PlaybackEventHandler command) {
        VideoPlayerHandler videoPlayerHandler = this.handler;
        if (videoPlayerHandler != null) {
            videoPlayerHandler.sendMessage(videoPlayerHandler.obtainMessage(10, command));
        }
    }

    /**
     * Two cases. When both stacks are empty, a code-31 message with no payload is sent. Otherwise
     * a code-30 message carries the result of effects.copy() rather than effects itself.
     */
    public final void setEffects(EffectStacks effects) {
        Intrinsics.checkNotNullParameter(effects, "effects");
        if (effects.visualStack.isEmpty() && effects.speedStack.isEmpty()) {
            VideoPlayerHandler videoPlayerHandler = this.handler;
            if (videoPlayerHandler != null) {
                videoPlayerHandler.sendMessage(videoPlayerHandler.obtainMessage(31));
                return;
            }
            return;
        }
        VideoPlayerHandler videoPlayerHandler2 = this.handler;
        if (videoPlayerHandler2 != null) {
            videoPlayerHandler2.sendMessage(videoPlayerHandler2.obtainMessage(30, effects.copy()));
        }
    }

    public final void setEffectList(List effects) {
        Intrinsics.checkNotNullParameter(effects, "effects");
        VideoPlayerHandler videoPlayerHandler = this.handler;
        if (videoPlayerHandler != null) {
            // The caller's list reference goes straight into the message, so it should not be
            // changed after the call.
            videoPlayerHandler.sendMessage(videoPlayerHandler.obtainMessage(50, effects));
        }
    }

    public final void setScaleType(ScaleType scaleType) {
        Intrinsics.checkNotNullParameter(scaleType, "scaleType");
        VideoPlayerHandler videoPlayerHandler = this.handler;
        if (videoPlayerHandler != null) {
            videoPlayerHandler.sendMessage(videoPlayerHandler.obtainMessage(18, scaleType));
        }
    }

    public final void setVolume(float value) {
        VideoPlayerHandler videoPlayerHandler = this.handler;
        if (videoPlayerHandler != null) {
            videoPlayerHandler.sendMessage(videoPlayerHandler.obtainMessage(15, Float.valueOf(value)));
        }
    }

    public final void setPitch(float pitch) {
        VideoPlayerHandler videoPlayerHandler = this.handler;
        if (videoPlayerHandler != null) {
            videoPlayerHandler.sendMessage(videoPlayerHandler.obtainMessage(16, Float.valueOf(pitch)));
        }
    }

    /**
     * Switches a drawn effect off at once (the undo of an effect): its drawer leaves the renderer on
     * the player thread, ahead of the effects list the editor hands over next. Switching on waits
     * for that list.
     */
    public final void setEffectEnabled(com.fenriro.sdk.core.effects.EffectDrawable effect, boolean enabled) {
        VideoPlayerHandler videoPlayerHandler = this.handler;
        VideoPlayerThread videoPlayerThread = this.playerThread;
        if (!enabled && videoPlayerHandler != null && videoPlayerThread != null) {
            // The removal runs through post, on the same thread that draws. If the renderer is
            // still null (before GL setup or after teardown), nothing is removed. removeIf
            // compares by reference, so only items wrapping this exact EffectDrawable go.
            videoPlayerHandler.post(() -> {
                app.mask.render.GLEffectsDrawer renderer = videoPlayerThread.renderer;
                if (renderer != null) {
                    renderer.effectItems.removeIf(item -> ((effects.render2.GlTimedEffect) item).drawable == effect);
                }
            });
        }
    }

    /** Mutes the video's sound (volume 0) or plays it at full volume. */
    public final void setMuted(boolean muted) {
        setVolume(muted ? 0.0f : 1.0f);
    }

    public final void setVideoSize(Size size) {
        Intrinsics.checkNotNullParameter(size, "size");
        String string = "setVideoSize = " + size;
        Intrinsics.checkNotNullParameter(string, "message");
        Log.d("FenriroVideoPlayer", string);
        VideoPlayerHandler videoPlayerHandler = this.handler;
        if (videoPlayerHandler != null) {
            // The size is sent as the message object. It is logged first even when no handler
            // exists and the message is dropped.
            videoPlayerHandler.sendMessage(videoPlayerHandler.obtainMessage(6, size));
        }
    }

    public final void sendBooleanCommand(boolean value) {
        VideoPlayerHandler videoPlayerHandler = this.handler;
        if (videoPlayerHandler != null) {
            videoPlayerHandler.sendMessage(videoPlayerHandler.obtainMessage(33, Boolean.valueOf(value)));
        }
    }

    public final boolean isRunning() {
        VideoPlayerThread videoPlayerThread = this.playerThread;
        // True only when the thread exists, has been started and not yet ended (isAlive is false
        // before start), and a handler has been stored.
        if (videoPlayerThread != null && videoPlayerThread != null && videoPlayerThread.isAlive() && this.handler != null) {
            return true;
        }
        return false;
    }

    public final boolean prepare(Size size) {
        Intrinsics.checkNotNullParameter(size, "size");
        String string = "prepare = " + size;
        Intrinsics.checkNotNullParameter(string, "message");
        Log.d("FenriroVideoPlayer", string);
        try {
            MaskRendererFactory maskRendererFactory = this.renderEngine;
            PageSizeIndex pageSizeIndex = this.settings;
            Context context = this.context;
            PlayerDeps playerDeps = this.dependencies;
            // The music controller is built from the dependencies' context and the value of
            // callbacks.get() cast to PageSizeIndex. The thread itself gets this player's own
            // settings and context.
            TimelineMusicController timelineMusicController = new TimelineMusicController(playerDeps.context, (PageSizeIndex) playerDeps.callbacks.get());
            VideoPlayerThread videoPlayerThread = new VideoPlayerThread(maskRendererFactory, pageSizeIndex, context, timelineMusicController, size);
            // If anything above throws, playerThread and handler keep whatever values they had
            // before this call.
            this.playerThread = videoPlayerThread;
            // Commands start working only after this assignment, since they all test the handler.
            this.handler = (VideoPlayerHandler) videoPlayerThread.getHandler();
            return true;
        } catch (Throwable th) {
            Log.w("FenriroVideoPlayer", "Error while initializing Video Player", th);
            return false;
        }
    }

    public final void release(boolean waitForThread) {
        try {
            Log.d("FenriroVideoPlayer", "release");
            VideoPlayerHandler videoPlayerHandler = this.handler;
            if (videoPlayerHandler != null) {
                // Clearing every pending callback and message first leaves the shutdown message as
                // the only thing queued. Queued seeks or effect updates are therefore not applied
                // during teardown.
                videoPlayerHandler.removeCallbacksAndMessages(null);
                videoPlayerHandler.sendMessage(videoPlayerHandler.obtainMessage(1));
            }
            if (waitForThread) {
                VideoPlayerThread videoPlayerThread = this.playerThread;
                if (videoPlayerThread != null) {
                    // join blocks the caller until the thread ends. If it throws
                    // InterruptedException, that exception is rethrown through sneakyThrow and the
                    // two references below stay set.
                    videoPlayerThread.join();
                }
            }
            // With the references gone, later commands become no-ops and isPrepared turns false.
            // Without waiting, the old thread may still be finishing its shutdown at this point.
            this.handler = null;
            this.playerThread = null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final void setVideoRanges(int seekTotalPositionMs, List videoRanges) {
        Intrinsics.checkNotNullParameter(videoRanges, "videoRanges");
        String string = "setVideoRanges count = " + videoRanges.size() + ", seekTotalPositionMs = " + seekTotalPositionMs;
        Intrinsics.checkNotNullParameter(string, "message");
        Log.d("FenriroVideoPlayer", string);
        VideoPlayerHandler videoPlayerHandler = this.handler;
        if (videoPlayerHandler != null) {
            // The seek position goes as arg1 and the list as the object of the message. A null
            // list already fails at the parameter check above, before anything is logged or sent.
            videoPlayerHandler.sendMessage(videoPlayerHandler.obtainMessage(11, seekTotalPositionMs, 0, videoRanges));
        }
    }

    /**
     * True once prepare() has set up the thread and its handler, until release().
     */
    public final boolean isPrepared() {
        return this.handler != null;
    }

    /**
     * Autoplay follows the music controller's autoSeek flag; it is set on the player thread.
     */
    public final void setAutoPlay(boolean autoPlay) {
        VideoPlayerHandler videoPlayerHandler = this.handler;
        VideoPlayerThread videoPlayerThread = this.playerThread;
        if (videoPlayerHandler != null && videoPlayerThread != null) {
            // The lambda captures the thread read above, so a later release that nulls
            // playerThread does not affect a task already posted.
            videoPlayerHandler.post(() -> videoPlayerThread.exoPlayer.autoSeek = autoPlay);
        }
    }

    /** Playing again after a pause; the same as play. */
    public final void resume(boolean repeat) {
        play(repeat);
    }

    public final void setCallback(PlaybackEventHandler callback) {
        // Alias: the callback is sent exactly as setEffectsConfig sends it.
        setEffectsConfig(callback);
    }

    public final void setSurface(SurfaceHolder surfaceHolder) {
        // Alias of attachSurface, with the same requirement that prepare has already run.
        attachSurface(surfaceHolder);
    }

    public final void setMusicEffects(List effects) {
        // Alias of setEffectList, so the list is passed by reference.
        setEffectList(effects);
    }

    /**
     * The visual effects go on the visual stack, with an empty speed stack.
     */
    public final void setVisualEffects(List effects) {
        // An empty list gives two empty stacks, so setEffects sends its clear message instead of
        // an EffectStacks payload.
        Intrinsics.checkNotNullParameter(effects, "effects");
        Stack visualStack = new Stack();
        visualStack.addAll(effects);
        setEffects(new EffectStacks(visualStack, new Stack()));
    }

    // Rethrows any throwable, including checked ones such as InterruptedException, unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw sneakyThrow(t); the method
        // itself never returns normally.
        throw (T) thrown;
    }
}
