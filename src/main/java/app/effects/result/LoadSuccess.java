package app.effects.result;

/** A load that found its data. */
public class LoadSuccess extends results.EffectsResult {
    public final Object data;

    public LoadSuccess(Object data) {
        this.data = data;
    }
}
