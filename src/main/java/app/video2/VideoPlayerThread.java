/*
 * Runs the player's looper thread and owns everything tied to it. onLoopPrepared creates the EGL
 * core and a small offscreen surface made current, the mask output and GLEffectsDrawer, and a
 * media player that decodes into a SurfaceTexture held by the TimelineMusicController.
 * createHandler supplies the VideoPlayerHandler that VideoPlayer sends commands to, and those
 * commands act through this object's public fields. renderFrame turns the controller's position
 * into a total, moves the music players and the media player to it, draws through the drawer and
 * can swap to the window surface. applyEffects installs filtered effect stacks and redraws, and
 * updateViewport recomputes and reports where the video sits in the view. Teardown is split:
 * release frees the media side and quits the looper, while onLoopExit frees the GL objects.
 */
package app.video2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.os.Handler;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import app.bridge4.MultiKindHolder;
import app.captions.PlaybackEventHandler;
import app.captions.PlayerStateHelper;
import app.captions.PlayerViewPortParams;
import app.playback.CaptionsOutcome;
import kotlin.jvm.internal.Intrinsics;
import app.editor.EffectLoadingObserver;
import app.editor.EditorViewModel;
import app.effects.EffectRegistry;
import app.effects.coroutine.BasePlaybackViewModel;
import app.effects.coroutine.TimelineBaseViewModel;
import app.effects.render.BitmapEffectDrawable;
import app.effects.render.CenterAnchor;
import app.heartbeat.HeartbeatStore;
import app.integration.FillClickHandler;
import app.mask.render.GLEffectsDrawer;
import app.mask.render.MaskRenderer;
import app.mask.render.MaskRenderer2;
import app.mask.render.MaskRendererFactory;
import app.media6.Releasable;
import app.platform.MultiPlatformHandler;
import surface.SurfaceCallback;
import app.timeline2.MusicEffectPlayer;
import app.timeline2.ExoPlayerListener;
import app.timeline2.TimelineMusicController;
import app.video.PageSizeIndex;
import app.worker2.BaseWorkThread;
import com.fenriro.sdk.ve.media.DecodeParams;
import com.google.android.gms.internal.mlkit_vision_face_bundled.L_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.CollectionHelpers;
import snapshot.EffectsSnapshot;
import c3.k_2;
import c3.ConstantSupplier;
import c3.ExoPlayerBuilder;
import c3.E_2;
import player.RendererSettings;
import engine.EngineHolder;
import editor.model.Dimensions;
import effects.timed.EffectStacks;
import effects.timed.SpeedTimedEffect;
import effects.timed.VisualTimedEffectData;
import collections.EmptyList;
import io.flutter.plugin.editing.PatFetchContinuation;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;
import app.gl.WindowSurface;
import gl.GlUtils;
import gl.OffscreenSurface;
import gl.Viewport;
import media.types.SyncMode;
import scaling.ScaleType;
import extractor.ExtractorFactory;
import source.MediaSourceFactory;
import allocation.BufferAllocator;
import androidx.media3.common.util.Assertions;
import util.ListenerSet;

public final class VideoPlayerThread extends BaseWorkThread implements Releasable {

    /**
     * The aspect ratio of this size picks the branch in updateViewport. The same size also sets
     * the dimensions of the mask output, the drawer and the SurfaceTexture buffer in
     * onLoopPrepared.
     */
    public Size optimalVideoSize;
    public final MaskRendererFactory engine;
    /**
     * Holds the media player in its player field, plus the SurfaceTexture, the output Surface, the
     * texture id in frameIndex, the music players and the speed rules.
     */
    public final TimelineMusicController exoPlayer;
    public final PageSizeIndex config;
    public final Context context;
    public final ArrayList bundledResources;
    public final ArrayList assetResources;
    public final SurfaceCallback surfaceCallback;
    public final HeartbeatStore playerListener;
    public final MultiPlatformHandler videoListener;
    public final EngineHolder frameListener;
    public final PatFetchContinuation positionListener;
    /**
     * renderFrame draws nothing while this is null; its textureId and decodeParams are passed to
     * drawWithMask.
     */
    public EffectsSnapshot effects;
    public EffectLoadingObserver effectObserver;
    /**
     * The window surface frames are swapped to. renderFrame returns at once while it is null, and
     * onLoopPrepared does not set it.
     */
    public WindowSurface eglSurface;
    public OffscreenSurface outputSurface;
    public MaskRenderer2 videoOutput;
    /**
     * These are the view's pixel size and are read only by updateViewport; with both at zero every
     * computed viewport size is zero.
     */
    public int viewWidth;
    public int viewHeight;
    /**
     * One mutable Viewport for the thread's lifetime. updateViewport rewrites its fields in place,
     * and observers receive this same object every time.
     */
    public final Viewport viewport;
    public GLEffectsDrawer renderer;
    /**
     * After CollectionHelpers.b is called with this list and the speed stack, applyEffects hands
     * the list itself to the controller as speedRules.
     */
    public final ArrayList overlayItems;
    public final ArrayList videoItems;
    public PlaybackEventHandler effectsController;
    public ScaleType scaleType;
    public MultiKindHolder eglCore;

    static {
        try {
            System.loadLibrary("native-ve-sdk");
        } catch (Exception | UnsatisfiedLinkError exception) {
            Log.e("VideoPlayerThread", "Cannot load native library", null);
        }
    }

    public VideoPlayerThread(MaskRendererFactory engine, PageSizeIndex config, Context context, TimelineMusicController exoPlayer, Size drawSize) {
        super("VideoPlayerThread");
        Intrinsics.checkNotNullParameter(drawSize, "drawSize");
        this.engine = engine;
        this.config = config;
        this.context = context;
        this.exoPlayer = exoPlayer;
        this.optimalVideoSize = drawSize;
        this.viewport = new Viewport(drawSize);
        // With this default, the fit-inside branch of updateViewport is used only for videos wider
        // than 0.5625, until another scale type is set.
        this.scaleType = ScaleType.FIT_SCREEN_HEIGHT;
        this.overlayItems = new ArrayList();
        this.videoItems = new ArrayList();
        this.bundledResources = EffectRegistry.createEnabledVisualEffects(context, EffectRegistry.visualEffectNames);
        this.assetResources = EffectRegistry.createSpeedProviders(context);
        // Each listener wraps this thread with a fixed kind number. onLoopPrepared wires
        // playerListener, videoListener, frameListener and positionListener into the controller,
        // the drawer and the mask renderer. VideoPlayer registers surfaceCallback on surface
        // holders.
        this.playerListener = new HeartbeatStore(this, 24);
        this.videoListener = new MultiPlatformHandler(this, 3);
        this.frameListener = new EngineHolder(this, 23);
        this.positionListener = new PatFetchContinuation(this, 17);
        this.surfaceCallback = new SurfaceCallback(this, 4);
    }

    // Bit 1 of mask resets index to 0; bit 16 disables the position notification.
    public static void reset(VideoPlayerThread videoPlayerThread, int index, boolean option, boolean present, Viewport viewport, int mask) {
        videoPlayerThread.renderFrame((mask & 1) != 0 ? 0 : index, option, present, viewport, (mask & 16) == 0);
    }

    /**
     * Nothing happens unless both eglSurface and effects are set. The position's width goes
     * through config.sumBefore and its height is added to that. For example, sumBefore(2) = 7000
     * with height 250 gives 7250, which both music players receive, and 7.25 becomes the time
     * passed to the drawer.
     */
    public final void renderFrame(int index, boolean option, boolean present, Viewport viewport, boolean notifyPosition) {
        WindowSurface eglSurface = this.eglSurface;
        if (eglSurface != null) {
            EffectsSnapshot effectsSnapshot = this.effects;
            if (effectsSnapshot != null) {
                TimelineMusicController exoPlayer = this.exoPlayer;
                Dimensions playbackPosition = exoPlayer.getPlaybackPosition();
                PageSizeIndex config = this.config;
                if (playbackPosition != null) {
                    int width = playbackPosition.width;
                    int height = playbackPosition.height;
                    int sumBefore = config.sumBefore(width) + height;
                    MusicEffectPlayer musicEffectPlayer = exoPlayer.musicPlayer;
                    if (musicEffectPlayer != null) {
                        musicEffectPlayer.updatePosition(sumBefore);
                    }
                    MusicEffectPlayer musicEffectPlayer2 = exoPlayer.primaryPlayer;
                    if (musicEffectPlayer2 != null) {
                        musicEffectPlayer2.updatePosition(sumBefore);
                    }
                    E_2 mediaPlayer = exoPlayer.player;
                    if (mediaPlayer != null) {
                        // The media player's syncFrame runs once per drawn frame, after both music
                        // players have been moved to the new total.
                        mediaPlayer.syncFrame();
                    }
                    // applyEffects turns this off, so its redraw does not report a position change
                    // to the controller.
                    if (notifyPosition) {
                        PlaybackEventHandler playbackEventHandler = this.effectsController;
                        if (playbackEventHandler != null) {
                            playbackEventHandler.onPositionChanged(sumBefore);
                        }
                    }
                } else {
                    playbackPosition = null;
                }
                // With no position, nothing is drawn or presented, and the surface keeps whatever
                // was last swapped to it.
                if (playbackPosition != null) {
                    int height = playbackPosition.height;
                    float seconds = (float) ((config.sumBefore(playbackPosition.width) + height) / 1000.0);
                    GLEffectsDrawer gLEffectsDrawer = this.renderer;
                    if (gLEffectsDrawer != null) {
                        gLEffectsDrawer.drawWithMask(seconds, effectsSnapshot.textureId, playbackPosition, viewport, (DecodeParams) effectsSnapshot.decodeParams, index, option);
                    }
                    // With present false the frame is drawn but not shown. Otherwise it is stamped
                    // with System.nanoTime just before swapBuffers.
                    if (present) {
                        eglSurface.setPresentationTime(System.nanoTime());
                        eglSurface.swapBuffers();
                    }
                }
            }
        }
    }

    /**
     * Filters both stacks through the effect filter (FillClickHandler kind 21), then updates the item lists, the drawer and the
     * music controller, and finally draws one frame.
     */
    public final void applyEffects(EffectStacks effectStacks) {
        // One filter instance judges both stacks. Its invoke returns a Boolean per item, and kept
        // items keep their original order.
        FillClickHandler effectFilter = new FillClickHandler(this, 21);
        Stack visualStack = new Stack<>();
        Iterator iterator = effectStacks.visualStack.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            VisualTimedEffectData visualEffect = (VisualTimedEffectData) next;
            // A null element in either stack throws here, before any field or list of this thread
            // has been changed.
            Intrinsics.checkNotNull(visualEffect);
            if ((Boolean) effectFilter.invoke(visualEffect)) {
                visualStack.add(next);
            }
        }
        Stack speedStack = new Stack<>();
        Iterator iterator1 = effectStacks.speedStack.iterator();
        while (iterator1.hasNext()) {
            Object next = iterator1.next();
            SpeedTimedEffect speedEffect = (SpeedTimedEffect) next;
            Intrinsics.checkNotNull(speedEffect);
            if ((Boolean) effectFilter.invoke(speedEffect)) {
                speedStack.add(next);
            }
        }
        EffectStacks filtered = new EffectStacks(visualStack, speedStack);
        // Without a valid license an extra bundled image effect is added on top.
        if (!L_2.b()) {
            Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "context");
            Stack visualCopy = new Stack<>();
            visualCopy.addAll(filtered.visualStack);
            Stack speedCopy = new Stack<>();
            speedCopy.addAll(filtered.speedStack);
            filtered = new EffectStacks(visualCopy, speedCopy);
            // decodeResource returns null when the resource cannot be decoded, and then no extra
            // item is added.
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), 2131231141);
            BitmapEffectDrawable drawable = bitmap != null ? new BitmapEffectDrawable(bitmap, CenterAnchor.INSTANCE) : null;
            if (drawable != null) {
                visualCopy.add(new VisualTimedEffectData(drawable, new Dimensions(0, 0), 0, new Dimensions(Integer.MAX_VALUE, Integer.MAX_VALUE), Integer.MAX_VALUE, 1, android.net.Uri.EMPTY, "", true, new android.os.ParcelUuid(java.util.UUID.randomUUID()), false));
            }
        }
        Stack speedEffects = filtered.speedStack;
        ArrayList list = this.overlayItems;
        // overlayItems is the list that later becomes the controller's speedRules, so the
        // controller and this thread share one list object.
        CollectionHelpers.b(list, speedEffects);
        ArrayList list1 = this.videoItems;
        Stack visualEffects = filtered.visualStack;
        CollectionHelpers.b(list1, visualEffects);
        GLEffectsDrawer gLEffectsDrawer = this.renderer;
        // Before onLoopPrepared or after onLoopExit the drawer is null, and only the lists and the
        // controller are updated.
        if (gLEffectsDrawer != null) {
            gLEffectsDrawer.setEffects(visualEffects);
        }
        TimelineMusicController exoPlayer = this.exoPlayer;
        exoPlayer.speedRules = list;
        // updateSpeed is called after the assignment so it sees the new rules.
        exoPlayer.updateSpeed();
        // Mask 16 suppresses onPositionChanged and present is true, so the new effects show at
        // once as a single redraw at index 0.
        reset(this, 0, false, true, this.viewport, 16);
    }

    public final void updateViewport() {
        double aspectRatio = (double) this.optimalVideoSize.getWidth() / this.optimalVideoSize.getHeight();
        Viewport viewport = this.viewport;
        // Fit-inside applies for CENTER_INSIDE or any video whose width divided by height exceeds
        // 0.5625 (9/16). A 1080x1920 portrait video gives exactly 0.5625 and, unless the type is
        // CENTER_INSIDE, goes to Viewport.configure.
        if (this.scaleType == ScaleType.CENTER_INSIDE || aspectRatio > 0.5625) {
            int width = this.optimalVideoSize.getWidth();
            int height = this.optimalVideoSize.getHeight();
            float viewWidth = (float) this.viewWidth;
            float videoWidth = (float) width;
            float viewHeight = (float) this.viewHeight;
            float videoHeight = (float) height;
            // Example: a 1080x1920 view with a 1920x1080 video gives scale min(0.5625, 1.78) =
            // 0.5625. x is then round(540 − 540) = 0, y is round(960 − 303.75) = 656, width is
            // 1080 and height is round(607.5) = 608.
            float scale = Math.min(viewWidth / videoWidth, viewHeight / videoHeight);
            float halfScale = scale / 2.0f;
            int x = Math.round(viewWidth / 2.0f - halfScale * videoWidth);
            int y = Math.round(viewHeight / 2.0f - halfScale * videoHeight);
            int scaledWidth = Math.round(videoWidth * scale);
            int scaledHeight = Math.round(scale * videoHeight);
            viewport.x = x;
            viewport.y = y;
            viewport.width = scaledWidth;
            viewport.height = scaledHeight;
        } else {
            Viewport.configure(viewport, this.viewWidth, this.viewHeight, this.optimalVideoSize.getWidth(), this.optimalVideoSize.getHeight());
        }
        PlaybackEventHandler playbackEventHandler = this.effectsController;
        if (playbackEventHandler != null) {
            // The kind picks the receiver. Kind 2 and unknown kinds only null-check the viewport,
            // and kind 3 falls back to 0 when positionFlow holds null.
            switch (playbackEventHandler.kind) {
                case 0:
                    Intrinsics.checkNotNullParameter(viewport, "viewport");
                    PlayerStateHelper playerVolumeController = (PlayerStateHelper) playbackEventHandler.target;
                    playerVolumeController.settingsState.i(new PlayerViewPortParams(viewport, ((Number) playerVolumeController.seekFlow.getValue()).longValue()));
                    return;
                case 1:
                    Intrinsics.checkNotNullParameter(viewport, "viewport");
                    ((EditorViewModel) playbackEventHandler.target).viewportFlow.emit(viewport);
                    return;
                case 2:
                    Intrinsics.checkNotNullParameter(viewport, "viewport");
                    return;
                case 3:
                    Intrinsics.checkNotNullParameter(viewport, "viewport");
                    BasePlaybackViewModel basePlaybackViewModel = (BasePlaybackViewModel) playbackEventHandler.target;
                    Integer num = (Integer) basePlaybackViewModel.positionFlow.getValue();
                    basePlaybackViewModel.errorState.i(new PlayerViewPortParams(viewport, num != null ? num.intValue() : 0L));
                    return;
                case 4:
                    Intrinsics.checkNotNullParameter(viewport, "viewport");
                    ((TimelineBaseViewModel) playbackEventHandler.target).stateLiveData.postValue(viewport);
                    return;
                default:
                    Intrinsics.checkNotNullParameter(viewport, "viewport");
                    return;
            }
        }
    }

    @Override
    public final void release() {
        Log.d("VideoPlayerThread", "Release");
        // The observer and controller are cleared first, so no callbacks reach them during
        // teardown.
        this.effectObserver = null;
        this.effectsController = null;
        TimelineMusicController timelineMusicController = this.exoPlayer;
        Log.d("ExoPlayerImpl", "Release");
        timelineMusicController.autoSeek = false;
        E_2 mediaPlayer = timelineMusicController.player;
        if (mediaPlayer != null) {
            mediaPlayer.shutdown();
        }
        timelineMusicController.setMusicPlaylist(EmptyList.INSTANCE);
        timelineMusicController.player = null;
        // The controller's texture is deleted only after the media player has been shut down and
        // dropped.
        GlUtils.deleteTexture(timelineMusicController.frameIndex);
        SurfaceTexture surfaceTexture = timelineMusicController.surfaceTexture;
        if (surfaceTexture != null) {
            surfaceTexture.release();
        }
        timelineMusicController.surfaceTexture = null;
        Surface surface = timelineMusicController.outputSurface;
        if (surface != null) {
            surface.release();
        }
        timelineMusicController.outputSurface = null;
        // quitLooper ends the loop. GL objects such as eglSurface, the drawer and the EGL core are
        // freed in onLoopExit, not here.
        quitLooper();
    }

    @Override
    public final Handler createHandler() {
        return new VideoPlayerHandler(this);
    }

    @Override
    public final void onLoopExit() {
        Log.d("VideoPlayerThread", "postRunClear");
        GlUtils.trace("releaseGl start");
        // Surfaces, the mask output and the drawer are released while the EGL core still exists.
        // The core goes last, after unmakeCurrent, and every field is nulled so renderFrame and
        // applyEffects find nothing to use.
        WindowSurface eglWindow = this.eglSurface;
        if (eglWindow != null) {
            eglWindow.release();
        }
        this.eglSurface = null;
        OffscreenSurface offscreenSurface = this.outputSurface;
        if (offscreenSurface != null) {
            offscreenSurface.releaseSurface();
        }
        this.outputSurface = null;
        MaskRenderer2 maskRenderer2 = this.videoOutput;
        if (maskRenderer2 != null) {
            maskRenderer2.release();
        }
        this.videoOutput = null;
        GLEffectsDrawer gLEffectsDrawer = this.renderer;
        if (gLEffectsDrawer != null) {
            gLEffectsDrawer.release();
        }
        this.renderer = null;
        MultiKindHolder multiKindHolder = this.eglCore;
        if (multiKindHolder != null) {
            multiKindHolder.unmakeCurrent();
            multiKindHolder.release();
        }
        this.eglCore = null;
        this.handler = null;
    }

    @Override
    public final void onLoopPrepared() {
        String string = "preRunInit, optimal video size = " + this.optimalVideoSize;
        Intrinsics.checkNotNullParameter(string, "message");
        Log.d("VideoPlayerThread", string);
        MultiKindHolder multiKindHolder = new MultiKindHolder(null, 2);
        this.eglCore = multiKindHolder;
        // The 32x32 offscreen surface is made current so the GL calls below have a context before
        // any window surface exists.
        OffscreenSurface offscreenSurface = new OffscreenSurface(multiKindHolder, 32, 32);
        this.outputSurface = offscreenSurface;
        offscreenSurface.makeCurrent();
        GLES20.glDisable(GLES20.GL_CULL_FACE);
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        GLES20.glDisable(GLES20.GL_BLEND);
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GlUtils.initGl();
        GlUtils.trace("prepareGl");
        int width = this.optimalVideoSize.getWidth();
        int height = this.optimalVideoSize.getHeight();
        // The mask output is created in SYNCHRONOUS mode and handed to the drawer, and both are
        // sized from optimalVideoSize as it stands now.
        MaskRenderer2 anyVideoOutputPort = this.videoOutput = this.engine.create(width, height, SyncMode.SYNCHRONOUS);
        GLEffectsDrawer gLEffectsDrawer = new GLEffectsDrawer(this.config, null, this.optimalVideoSize.getWidth(), this.optimalVideoSize.getHeight(), anyVideoOutputPort, true);
        // The drawer's engine slot gets frameListener, and the mask renderer, when present, gets
        // positionListener.
        gLEffectsDrawer.engine = this.frameListener;
        MaskRenderer maskRenderer = gLEffectsDrawer.maskRenderer;
        if (maskRenderer != null) {
            ((MaskRenderer2) maskRenderer).effectPlayerHolder = this.positionListener;
        }
        this.renderer = gLEffectsDrawer;

        TimelineMusicController exoPlayer = this.exoPlayer;
        MultiPlatformHandler videoListener = this.videoListener;
        Intrinsics.checkNotNullParameter(videoListener, "videoListener");
        Log.d("ExoPlayerImpl", "init");
        exoPlayer.clipSource = videoListener;
        // Any player, SurfaceTexture, Surface and texture left from an earlier init are released
        // before new ones are made, so running this again does not leave the old ones alive.
        E_2 previousPlayer = exoPlayer.player;
        if (previousPlayer != null) {
            previousPlayer.shutdown();
        }
        SurfaceTexture previousTexture = exoPlayer.surfaceTexture;
        if (previousTexture != null) {
            previousTexture.release();
        }
        Surface previousSurface = exoPlayer.outputSurface;
        if (previousSurface != null) {
            previousSurface.release();
        }
        GlUtils.deleteTexture(exoPlayer.frameIndex);
        exoPlayer.frameIndex = GlUtils.createTexture();
        SurfaceTexture texture = new SurfaceTexture(exoPlayer.frameIndex);
        // The buffer is first sized from the controller's previous outputSize, then resized below
        // once outputSize becomes optimalVideoSize.
        texture.setDefaultBufferSize(exoPlayer.outputSize.getWidth(), exoPlayer.outputSize.getHeight());
        exoPlayer.surfaceTexture = texture;
        exoPlayer.outputSurface = new Surface(exoPlayer.surfaceTexture);
        Context playerContext = exoPlayer.context;
        MediaSourceFactory mediaSourceFactory = new MediaSourceFactory(playerContext, new ExtractorFactory());
        RendererSettings rendererSettings = new RendererSettings(playerContext);
        rendererSettings.allowFallback = true;
        // These checks cover the values passed to the load control below (3000, 5000, 180000).
        // Each must be at least its paired value. Keep both places in step.
        k_2.assertGreaterOrEqual(3000, 0, "bufferForPlaybackMs", "0");
        k_2.assertGreaterOrEqual(3000, 0, "bufferForPlaybackAfterRebufferMs", "0");
        k_2.assertGreaterOrEqual(5000, 3000, "minBufferMs", "bufferForPlaybackMs");
        k_2.assertGreaterOrEqual(5000, 3000, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
        k_2.assertGreaterOrEqual(180000, 5000, "maxBufferMs", "minBufferMs");
        k_2.assertGreaterOrEqual(3000, 0, "backBufferDurationMs", "0");
        BufferAllocator bufferAllocator = new BufferAllocator();
        k_2 loadControl = new k_2(bufferAllocator, 5000, 180000, 3000, 3000, true, 3000);
        ExoPlayerBuilder builder = new ExoPlayerBuilder(playerContext, rendererSettings);
        // checkState throws IllegalStateException once the builder has been built, so both
        // suppliers must be set before build().
        Assertions.checkState(!builder.built);
        builder.mediaSourceFactorySupplier = new ConstantSupplier(mediaSourceFactory, 2);
        Assertions.checkState(!builder.built);
        builder.loadControlSupplier = new ConstantSupplier(loadControl, 1);
        E_2 mediaPlayer = builder.build();
        // The player gets its surface, the current playbackSpeed, the sourceResolver listener,
        // autoplay from autoSeek and position 0 before it is stored in the controller's player
        // field.
        mediaPlayer.initialize();
        mediaPlayer.setMode(2);
        mediaPlayer.setVideoSurface(exoPlayer.outputSurface);
        mediaPlayer.applyOption(new CaptionsOutcome(exoPlayer.playbackSpeed));
        ExoPlayerListener eventListener = exoPlayer.sourceResolver;
        ListenerSet listeners = mediaPlayer.listeners;
        listeners.add(eventListener);
        mediaPlayer.setAutoPlay(exoPlayer.autoSeek);
        mediaPlayer.seekTo(0L);
        exoPlayer.player = mediaPlayer;
        HeartbeatStore playerListener = this.playerListener;
        Intrinsics.checkNotNullParameter(playerListener, "listener");
        exoPlayer.trackRenderer = playerListener;
        Size size = this.optimalVideoSize;
        Intrinsics.checkNotNullParameter(size, "size");
        exoPlayer.outputSize = size;
        SurfaceTexture surfaceTexture = exoPlayer.surfaceTexture;
        if (surfaceTexture != null) {
            surfaceTexture.setDefaultBufferSize(size.getWidth(), exoPlayer.outputSize.getHeight());
        }
        // prepare is called last, after the track listener and the final output size are in place.
        exoPlayer.prepare();
    }

}
