package app.holder;

import licensing.AiClippingLicense;

/**
 * A boolean setting handed to a view model through the DI graph; kind tells which setting (9: the
 * gallery's "autoCutConfigured", which the gallery reads as its AI clipping setting, configured).
 */
public final class BooleanHolder extends AiClippingLicense {
    public final int kind;

    public BooleanHolder(boolean configured, int kind) {
        super(configured);
        this.kind = kind;
    }
}
