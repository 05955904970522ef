/*
 * Picture-in-picture video playback that decodes into a GlTextureBundle and hands its TextureFrame
 * to the caller through update(). play() must come first: it creates the bundle and player,
 * attaches the surface and size listener, and prepares pendingInputs. prepare() then records frame
 * and position and starts playback, while stop, seekTo and release act on the player.
 * pendingInputs is consumed at most once, because it is set to null after the first preparePlayer.
 */
package app.pip.player;

import playback.api.Playback;
import playback.api.PictureInPictureSourceParams;
import playback.api.TextureFrame;

import media.encoder.FrameOutput;
import source.PlayableSource;
import media.encoder.Timeline;

import payload.MediaPayload;

import model.PlaybackType;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import c3.E_2;
import c3.ConstantSupplier;

import e3.ProgressiveExtractorFactory;

import h3.UnsupportedDrmSessionManager;

import androidx.media3.datasource.DefaultDataSourceFactory;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import androidx.media3.common.util.Util;

import V2.x_2;

import A3.q_2;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import s3.b0_2;
import s3.ConcatenatingSource;

import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection;

public final class PipVideoSource implements Playback {

    public final Context context;

    /**
     * Null until play() builds it and again after release(). Every method except preparePlayer
     * checks for null first.
     */
    public E_2 player;

    public GlTextureBundle bundle;

    public PlayableSource frame;

    public long position;

    public final FrameOutput frameOutput = new FrameOutput();

    public boolean ready = false;

    /**
     * Starts as an empty list, not null, so the first play() still calls preparePlayer with no
     * inputs and a volume of 1.0.
     */
    public List pendingInputs = Collections.EMPTY_LIST;

    public PipVideoSource(Context context) {
        this.context = context;
    }

    @Override
    public final Timeline getTimeline() {
        // Returns null while ready is false.
        if (ready) {
            return frameOutput;
        }
        return null;
    }

    public final void setVolume(float volume) {
        Log.d("ExoPlayerPiPSource", "setVolume = " + volume);
        E_2 streamVolume = player;
        if (streamVolume != null) {
            streamVolume.h2(volume);
        }
    }

    /**
     * Requires player to be non-null, which both callers ensure before calling it.
     */
    public final void preparePlayer(List list) {
        Context context = this.context;
        String tag = Util.DEVICE_DEBUG_INFO;
        String versionName = "?";
        try {
            String packageName = context.getPackageName();
            // If the package is not found, versionName stays "?" in the user agent.
            versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e2) {
        }
        String userAgent = "fenriro/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") " + "AndroidXMedia3/1.8.0";
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, userAgent);
        q_2 factory = new q_2();
        ProgressiveExtractorFactory extractorFactory = new ProgressiveExtractorFactory(factory, 26);

        se.a_2 loadErrorPolicy = new se.a_2();
        Object sourceDefault = ConcatenatingSource.X;
        ConcatenatingSource concatenatingMediaSource = new ConcatenatingSource(new s3.a_2[0]);
        Iterator it = list.iterator();
        // Each input becomes one progressive source added in list order, so the first item plays
        // first.
        while (it.hasNext()) {
            PictureInPictureSourceParams pictureInPictureSourceParams = (PictureInPictureSourceParams) it.next();
            x_2 mediaItem = x_2.a(pictureInPictureSourceParams.uri);
            concatenatingMediaSource.A(new b0_2(mediaItem, dataSourceFactory, extractorFactory, UnsupportedDrmSessionManager.a, loadErrorPolicy, ProgressiveMediaSource.DEFAULT_LOADING_CHECK_INTERVAL_BYTES, null));
        }

        final E_2 player = this.player;
        player.Z1(concatenatingMediaSource);


        final float volume;
        if (list.size() != 0) {
            // Only the first input's playbackVolume is used, clamped to 0 to 1. For example, 1.4
            // becomes 1.0, -0.2 becomes 0.0, and an empty list gives 1.0.
            volume = Math.max(0.0F, Math.min(1.0F, ((PictureInPictureSourceParams) list.get(0)).playbackVolume));
        } else {
            volume = 1.0F;
        }

        String message = "Prepare player: volume = " + volume + ", inputs = " + list;
        Log.d("ExoPlayerPiPSource", message);

        this.setVolume(volume);
        player.V1();
    }

    @Override // playback.api.Playback
    public final void prepare(PlayableSource frame, long position) {
        Log.d("ExoPlayerPiPSource", "play");
        this.frame = frame;
        this.position = position;

        E_2 player = this.player;
        if (player != null) {
            List inputs = this.pendingInputs;
            if (inputs != null) {
                this.preparePlayer(inputs);
                // Cleared so later prepare or play calls do not rebuild the concatenated source.
                this.pendingInputs = null;
            }
            player.b2(true);
        }
    }

    @Override // playback.api.Playback
    public final void play() {
        Log.d("ExoPlayerPiPSource", "Init");

        GlTextureBundle current = bundle;
        if (current == null) {
            bundle = new GlTextureBundle();
        } else {
            Log.d("ExoPlayerPiPSource", "Reset");
            // A reused bundle goes back to not ready, so the next frame callback calls updateFrame
            // again.
            current.ready = false;
        }

        // The player is built once and reused across play() calls until release() clears it.
        if (player == null) {

            final MediaPayload sinkFactory = new MediaPayload(this);

            Context context = this.context;
            PipRenderersFactory renderersFactory  = new PipRenderersFactory(context, sinkFactory);

            c3.ExoPlayerBuilder builder = new c3.ExoPlayerBuilder(context, renderersFactory);
            AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
            v3.q_2 trackSelector = new v3.q_2(context, trackSelectionFactory);
            Y2.a_2.i(!builder.t);
            builder.e = new ConstantSupplier(trackSelector, 2);
            E_2 exoPlayer = builder.a();
            player = exoPlayer;

            GlTextureBundle bundle = this.bundle;

            Log.d("ExoPlayerPiPSource", "Setup player");
            // The current bundle's Surface becomes the video output, so decoded frames land in its
            // texture.
            exoPlayer.f2(bundle.surface);

            SurfaceSizeListener surfaceSizeListener = new SurfaceSizeListener(bundle);
            // Size changes reach the bundle through this listener, which is what lets updateFrame
            // produce a TextureFrame.
            exoPlayer.m.a(surfaceSizeListener);
        }

        List inputs = this.pendingInputs;
        if (inputs != null) {
            this.preparePlayer(inputs);
            this.pendingInputs = null;
        }
    }

    @Override // playback.api.Playback
    public final void release() {
        GlTextureBundle frame = bundle;
        if (frame != null) {
            frame.release();
        }
        E_2 exoPlayer = player;
        if (exoPlayer != null) {
            exoPlayer.W1();
        }
        // Both are cleared so the next play() builds a fresh bundle and player instead of using
        // released ones.
        bundle = null;
        player = null;
    }

    @Override // playback.api.Playback
    public final void stop() {
        Log.d("ExoPlayerPiPSource", "Stop");
        E_2 exoPlayer = player;
        if (exoPlayer != null) {
            exoPlayer.b2(false);
        }
    }

    @Override // playback.api.Playback
    public final void seekTo(long position) {
        E_2 exoPlayer = this.player;
        if (exoPlayer != null) {
            // The requested position is taken modulo N1(). For example, 25000 with N1() returning
            // 10000 seeks to 5000.
            exoPlayer.u1(position % exoPlayer.N1());
        }
    }

    @Override // playback.api.Playback
    public final PlaybackType getType() {
        return PlaybackType.EXTRA;
    }

    @Override // playback.api.Playback
    public final TextureFrame update() {
        GlTextureBundle frame = bundle;
        if (frame != null) {
            // Null until the bundle has both a first frame and a size.
            return frame.frame;
        }
        return null;
    }
}
