/*
 * A stateless EffectState exposed as one shared INSTANCE.
 */
package app.core3;

import app.effect.internal.EffectState;

public final class NoneState extends EffectState {

    public static final NoneState INSTANCE = new NoneState();
}
