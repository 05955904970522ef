/*
 * Wraps one player that previews a single video on a SurfaceHolder. The constructor builds the
 * player once, with a load control sized for short buffers. setVideoSource then attaches a
 * PreviewPlayerListener and the surface, and hands over either a built source or a plain media
 * item for the URI. Errors and the first rendered frame reach whatever MediaPlayerListener is
 * stored in listener at that moment.
 */
package app.timeline2;

import A3.q_2;

import Oi.MediaDataSourceFactory;

import Ul.l;

import V2.MediaMetadata;
import V2.LiveConfiguration;
import V2.LocalConfiguration;
import V2.RequestMetadata;
import V2.x_2;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import c3.E_2;
import c3.k_2;
import c3.ConstantSupplier;
import c3.ExoPlayerBuilder;

import com.google.android.gms.internal.mlkit_vision_face_bundled.T_2;

import java.util.Collections;
import java.util.List;

import kc.RegularImmutableMap;
import kc.ImmutableList;

import app.core3.MediaPlayerListener;

import s3.b0_2;

import tasks.ResetTask;

public final class ExoPreviewVideoPlayer {
    public final E_2 exoPlayer;
    public volatile boolean prepared;
    public final ResetTask resetTask;
    /** While set, resetTask reports the position to listener every 30 ms. */
    public boolean isTracking;
    public MediaPlayerListener listener;
    /**
     * Bound to the main looper whichever thread constructs this object.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ExoPreviewVideoPlayer(Context context) {
        // Buffer durations of the preview load control, in milliseconds
        int minBufferMs = 2000;
        int maxBufferMs = 10000;
        int bufferForPlaybackMs = 1000;
        int bufferForPlaybackAfterRebufferMs = 1000;
        // With these sizes every pair passed to k_2.a has its first value at least its second:
        // 1000 ≥ 0, 2000 ≥ 1000 and 10000 ≥ 2000.
        k_2.a(bufferForPlaybackMs, 0, "bufferForPlaybackMs", "0");
        k_2.a(bufferForPlaybackAfterRebufferMs, 0, "bufferForPlaybackAfterRebufferMs", "0");
        k_2.a(minBufferMs, bufferForPlaybackMs, "minBufferMs", "bufferForPlaybackMs");
        k_2.a(minBufferMs, bufferForPlaybackAfterRebufferMs, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
        k_2.a(maxBufferMs, minBufferMs, "maxBufferMs", "minBufferMs");
        k_2 loadControl = new k_2(new w3.e_2(), minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs, false, 0);

        ExoPlayerBuilder builder = new ExoPlayerBuilder(context);
        Y2.a_2.i(!builder.t);
        // The load control goes in through builder.f before builder.a() builds the player, so only
        // this player uses it.
        builder.f = new ConstantSupplier(loadControl, 1);
        exoPlayer = builder.a();

        resetTask = new ResetTask(this, 16);
    }

    public final void setVideoSource(SurfaceHolder holder, Uri uri) {
        l.f(uri, "uri");

        // A new listener is created on every call, so calling setVideoSource twice passes two
        // listeners to exoPlayer.m.a.
        PreviewPlayerListener playerListener = new PreviewPlayerListener(this);
        E_2 exoPlayer = this.exoPlayer;
        exoPlayer.m.a(playerListener);
        exoPlayer.g2(holder);
        exoPlayer.d2(2);
        exoPlayer.V1();

        // T_2.g chooses the path. A true result builds a b0_2 source with a 1024 * 1024 value and
        // hands it to Z1. A false result builds a plain x_2 item and hands it to x1.
        if (T_2.g(uri)) {
            x_2 mediaItem = x_2.a(uri);
            MediaDataSourceFactory dataSourceFactory = new MediaDataSourceFactory(2);
            q_2 extractorsFactory = new q_2();
            e3.ProgressiveExtractorFactory sourceFactory = new e3.ProgressiveExtractorFactory(extractorsFactory, 26);
            se.a_2 loadErrorPolicy = new se.a_2();
            h3.g_2 drmManager = h3.UnsupportedDrmSessionManager.a;
            // 1 MB
            exoPlayer.Z1(new b0_2(mediaItem, dataSourceFactory, sourceFactory, drmManager, loadErrorPolicy, 1024 * 1024, null));
            return;
        }
        Hd.l clippingBuilder = new Hd.l(5);
        kc.E_2 defaultItems = RegularImmutableMap.b;
        ImmutableList emptyItems = ImmutableList.e;
        List list = Collections.EMPTY_LIST;
        ImmutableList subtitles = ImmutableList.e;
        V2.s_2 liveBuilder = new V2.s_2();
        RequestMetadata requestMetadata = RequestMetadata.a;
        // -9223372036854775807L marks an unset duration
        LocalConfiguration localConfiguration = new LocalConfiguration(uri, null, null, list, subtitles, -9223372036854775807L);
        exoPlayer.x1(new x_2("", new V2.r_2(clippingBuilder), localConfiguration, new LiveConfiguration(liveBuilder), MediaMetadata.B, requestMetadata));
    }

}
