/*
 * Predicate over timed effects that returns a Boolean: true when the effect's drawable UUID or
 * stable UUID equals the given UUID. Mode 0 expects VisualTimedEffectData; any other mode expects
 * SpeedTimedEffect.
 */
package effects.timed;

import Tl.k_2;

import Ul.l;

import java.util.UUID;

public final class UuidMatcher implements k_2 {
    public final int mode;
    public final UUID uuid;

    public UuidMatcher(UUID searchUuid, int matchMode) {
        this.mode = matchMode;
        this.uuid = searchUuid;
    }

    @Override
    public final Object a(Object input) {
        switch (mode) {
            case 0:
                // Visual Effect Matching
                VisualTimedEffectData visualData = (VisualTimedEffectData) input;
                UUID drawableUuid = visualData.getDrawableUuid();

                // Visual mode reads the stable id through the overridable readStableUuid, while
                // speed mode reads the field directly.
                return drawableUuid.equals(this.uuid) ||
                        l.a(visualData.readStableUuid().getUuid(), this.uuid);

            default:
                // Speed Effect Matching
                TimedEffect effect = (SpeedTimedEffect) input;
                UUID effectUuid = effect.getDrawableUuid();

                return effectUuid.equals(this.uuid) ||
                        l.a(effect.stableUuid.getUuid(), this.uuid);
        }
    }
}
