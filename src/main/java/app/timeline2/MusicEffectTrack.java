/*
 * Binds one MediaTrack to its own newly built player and readies it to play the track's play URI.
 * The constructor does all setup in order. It first builds a media source through a lazily created
 * ProgressiveSourceFactory, then applies the speed configuration. Last come the volume for
 * position 0, the track's startOnSourceMs handed to u1, and b2(false). MusicEffectPlayer owns
 * these objects and drives the started and ended flags.
 */
package app.timeline2;

import kotlin.LazyThreadSafetyMode;

import Ul.l;

import V2.x_2;

import android.content.Context;
import android.os.ParcelUuid;

import c3.E_2;
import c3.j0_2;
import c3.ExoPlayerBuilder;

import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2;

import fade.EffectMapper;

import media.MediaTrack;

import providers.ProviderSupplier;

import s3.ProgressiveSourceFactory;
import s3.b0_2;

public final class MusicEffectTrack {
    public MediaTrack effect;
    public final E_2 exoPlayer;
    /**
     * Starts false, so MusicEffectPlayer.updatePosition ignores the track until
     * MusicEffectPlayer.start sets it.
     */
    public boolean started;
    public final Object sourceFactoryLazy$delegate; // lazily built media source factory
    public final ParcelUuid uuid;
    public boolean ended;

    public MusicEffectTrack(final Context context, MediaTrack musicEffect) {
        l.f(musicEffect, "musicEffect");
        this.effect = musicEffect;
        ParcelUuid uuid = musicEffect.getUuid();
        this.uuid = uuid;
        E_2 exoPlayer = new ExoPlayerBuilder(context).a();
        this.exoPlayer = exoPlayer;
        this.sourceFactoryLazy$delegate = G4_2.f(LazyThreadSafetyMode.NONE, new ProviderSupplier(context, 11));
        // build source
        x_2 mediaItem = x_2.a(this.effect.getPlayUri());
        b0_2 mediaSource = ((ProgressiveSourceFactory) ((El.h_2) this.sourceFactoryLazy$delegate).getValue()).a(mediaItem);
        exoPlayer.i2();

        exoPlayer.Z1(mediaSource);
        exoPlayer.V1();
        exoPlayer.d2(2);

        j0_2 playbackSpeedConfig = j0_2.c;
        exoPlayer.o2();
        // Falls back to j0_2.d when j0_2.c is null; t0 is replaced and message 5 is sent only when
        // the chosen config differs from the player's current t0.
        if (playbackSpeedConfig == null) {
            playbackSpeedConfig = j0_2.d;
        }
        if (!exoPlayer.t0.equals(playbackSpeedConfig)) {
            exoPlayer.t0 = playbackSpeedConfig;
            exoPlayer.l.h.a(5, playbackSpeedConfig).b();
        }

        exoPlayer.h2(EffectMapper.volumeAt(this.effect, 0));
        exoPlayer.u1(this.effect.getStartOnSourceMs());
        exoPlayer.b2(false);
        ended = false;
    }
}
