/*
 * Drives preview playback of one music effect. setSource builds a new player for the effect's URI,
 * releases any earlier one, and records the volume, the source duration and a trim range covering
 * the whole source. setTrimRange later narrows that range from percentages of the recorded
 * duration, so it gives meaningful values only after setSource. play, pause and release act on the
 * current player and do nothing when none is set; release also clears it.
 */
package app.editor.music;

import A3.q_2;

import V2.x_2;

import app.media6.MediaDurationExtractor;

import app.zenteto.ZenteToListener;

import android.content.Context;
import android.util.Log;
import android.util.Range;

import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import c3.E_2;
import c3.ExoPlayerBuilder;

import com.fenriro.sdk.core.effects.FadeEffect;
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;

import e3.ProgressiveExtractorFactory;

import java.io.IOException;

import on.u0_2;

import s3.b0_2;

public final class EditMusicPresenter implements ZenteToListener {

    public final MediaDurationExtractor durationReader;
    public E_2 player;
    public float volume;
    /**
     * In milliseconds: 0..0 until setSource runs, then the whole source, then whatever
     * setTrimRange derives.
     */
    public kotlin.ranges.LongRange trimRange;
    /**
     * Stays 0 when neither the effect nor the duration reader supplies a duration, which makes
     * every later trim range 0..0.
     */
    public long sourceDurationMs;
    public FadeEffect fadeEffect;
    public u0_2 scope;

    public EditMusicPresenter(Context context, MediaDurationExtractor durationReader) {
        this.durationReader = durationReader;
        this.trimRange = new kotlin.ranges.LongRange(0L, 0L);
        this.fadeEffect = FadeEffect.Companion.getEMPTY();
    }

    public final void pause() {
        E_2 mediaPlayer = this.player;
        if (mediaPlayer != null) {
            mediaPlayer.b2(false);
        }
    }

    public final void release() {
        E_2 mediaPlayer = this.player;
        if (mediaPlayer != null) {
            mediaPlayer.i2();
            mediaPlayer.X0();
            mediaPlayer.W1();
        }
        // Cleared even when it was already null, so release can be called repeatedly.
        this.player = null;
    }

    public final void setTrimRange(Range range) {
        Comparable lower = range.getLower();
        Ul.l.e(lower, "getLower(...)");
        int i3 = 100;
        // Range bounds are percentages. With sourceDurationMs 8000 and a range of 25 to 75, the
        // lower bound gives 25 * 8000 / 100 = 2000.0 and the upper gives 6000.0 before Wl.a_2.j
        // turns them into longs. The math runs in float, so very long durations lose millisecond
        // precision.
        long j = Wl.a_2.j((((Number) lower).floatValue() * ((float) this.sourceDurationMs)) / i3);
        Comparable upper = range.getUpper();
        Ul.l.e(upper, "getUpper(...)");
        this.trimRange = new kotlin.ranges.LongRange(j, Wl.a_2.j((((Number) upper).floatValue() * ((float) this.sourceDurationMs)) / i3));
    }

    public final void setSource(Context context, EditorMusicEffect editorMusicEffect) {
        Ul.l.f(editorMusicEffect, "musicEffect");
        app.media.MediaPlayerFactory sourceFactory = new app.media.MediaPlayerFactory(context, 24);
        q_2 extractorOptions = new q_2();
        synchronized (extractorOptions) {
            extractorOptions.a = true;
        }
        ProgressiveExtractorFactory extractorFactory = new ProgressiveExtractorFactory(extractorOptions, 26);
        se.a_2 errorPolicy = new se.a_2();
        x_2 mediaItem = x_2.a(editorMusicEffect.getPlayUri());
        // throws when the media item's b is null
        mediaItem.b.getClass();
        mediaItem.b.getClass();
        mediaItem.b.getClass();
        b0_2 exoMediaSource = new b0_2(mediaItem, sourceFactory, extractorFactory, h3.UnsupportedDrmSessionManager.a, errorPolicy, ProgressiveMediaSource.DEFAULT_LOADING_CHECK_INTERVAL_BYTES, null);
        // The new player is built and given its source before release() runs, so the previous
        // player is released only once the replacement exists; if building throws, the old player
        // stays in place.
        E_2 exoPlayer = new ExoPlayerBuilder(context).a();
        exoPlayer.Z1(exoMediaSource);
        exoPlayer.V1();
        release();
        this.player = exoPlayer;
        // Taken from the effect on every new source, replacing any earlier value.
        this.volume = editorMusicEffect.getVolume();
        long sourceDurationMs;
        // A positive duration stored on the effect wins; zero or negative falls back to reading
        // the media itself.
        if (editorMusicEffect.getSourceDurationMs() > 0) {
            sourceDurationMs = editorMusicEffect.getSourceDurationMs();
        } else {
            // Stays 0 when the reader throws IOException or IllegalArgumentException; both are
            // logged, and any other exception propagates out of setSource.
            long duration = 0;
            try {
                // the reader may throw IOException without declaring it
                if (false) {
                    throw (IOException) null;
                }
                duration = this.durationReader.getDurationMs(context, editorMusicEffect.getPlayUri());
            } catch (IOException e) {
                Log.w("EditMusicExoPlayer", "setSource: cannot extract duration", e);
            } catch (IllegalArgumentException e2) {
                Log.w("EditMusicExoPlayer", "setSource: cannot extract duration", e2);
            }
            sourceDurationMs = duration;
        }
        this.sourceDurationMs = sourceDurationMs;
        // Every new source resets the trim to its full length.
        this.trimRange = new kotlin.ranges.LongRange(0L, sourceDurationMs);
    }

    public final void play() {
        E_2 mediaPlayer = this.player;
        if (mediaPlayer != null) {
            mediaPlayer.b2(true);
        }
    }
}
