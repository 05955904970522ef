package app.holder;

/**
 * A boolean setting handed to a view model through the DI graph; kind tells which setting (9: the
 * gallery's "autoCutConfigured", which the gallery reads as configured).
 */
public final class BooleanHolder {
    public final boolean configured;
    public final int kind;

    public BooleanHolder(boolean configured, int kind) {
        this.configured = configured;
        this.kind = kind;
    }
}
