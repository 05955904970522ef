package app.multi;

import scopes.EffectsScope;

/** The state of an asynchronous value before any work on it has started; there is one. */
public final class GenerateTrackTask extends EffectsScope {
    public static final GenerateTrackTask INSTANCE = new GenerateTrackTask();

    private GenerateTrackTask() {
    }

    @Override
    public String toString() {
        return "Uninitialized";
    }
}
