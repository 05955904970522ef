/*
 * Contract for a source of effect players: availability, shared player, per-size players, reset.
 */
package app.camera.config2;

import android.util.Size;

public interface EffectHost {
    void reset();

    boolean isAvailable();

    EffectPlayer2 getPlayer();

    EffectPlayer2 createPlayer(Size size);
}
