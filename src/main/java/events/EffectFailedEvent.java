package events;

import java.util.UUID;

import media.PlaybackError;

/**
 * Reported to the player's event handler when the renderer of a timed effect cannot be created;
 * [effectId] is the drawable UUID of that effect, which the editor then removes.
 */
public final class EffectFailedEvent extends PlaybackError {
    public final UUID effectId;

    public EffectFailedEvent(UUID effectId) {
        this.effectId = effectId;
    }
}
