/*
 * Deferred step that passes volume to h2 on the ExoAudioPlayer's player, read when the step runs.
 * With no player it does nothing.
 */
package app.editor4;

public final class VolumeAction implements Tl.a_2 {
    public final ExoAudioPlayer player;
    public final float volume;

    public VolumeAction(ExoAudioPlayer exoAudioPlayer, float volume) {

        this.player = exoAudioPlayer;
        this.volume = volume;
    }

    @Override
    public final Object d() {
        c3.E_2 mediaPlayer = player.player;
        if (mediaPlayer != null) {
            mediaPlayer.h2(volume);
        }
        return El.C_2.a;
    }
}
