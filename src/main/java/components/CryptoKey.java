package components;

import shape.ComponentFactory;

/** A component factory kept for later use. */
public final class CryptoKey {
    public final ComponentFactory factory;

    private CryptoKey(ComponentFactory factory) {
        this.factory = factory;
    }

    public static CryptoKey wrap(ComponentFactory factory) {
        return new CryptoKey(factory);
    }
}
