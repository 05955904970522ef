package app.player;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import c3.E_2;

/** Builds the audio player: a media3 ExoPlayer under the name its callers hold (c3.E_2). */
public final class PlayerBuilder {
    public final Context context;

    public PlayerBuilder(Context context) {
        this.context = context;
    }

    public E_2 build() {
        return new E_2(new ExoPlayer.Builder(context).build());
    }
}
