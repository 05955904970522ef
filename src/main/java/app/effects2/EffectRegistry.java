/*
 * Holds a mutable, untyped item list alongside the EffectResourceManager passed in at
 * construction.
 */
package app.effects2;

import java.util.ArrayList;

public final class EffectRegistry {
    public final ArrayList items = new ArrayList();
    public final EffectResourceManager manager;

    public EffectRegistry(EffectResourceManager manager, StripeApiHelper stripeChannel) {
        this.manager = manager;
    }
}
