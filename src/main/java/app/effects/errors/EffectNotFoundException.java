package app.effects.errors;

/** No stored effect has the requested name. */
public final class EffectNotFoundException extends Exception {
    public EffectNotFoundException() {
        super();
    }
}
