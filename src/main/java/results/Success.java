package results;

import java.util.List;

/** The effects were loaded. */
public final class Success extends EffectsResult {
    public final List effects;

    public Success(List effects) {
        this.effects = effects;
    }

    @Override
    public String toString() {
        return "Success(effects=" + effects + ')';
    }
}
