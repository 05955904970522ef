/*
 * Produces one of three objects on demand for an InteractionOnVideoFragment, chosen by kind: 0
 * gives the host activity, 1 resolves an EffectsStore from the fragment's Koin scope, and any
 * other kind returns the fragment itself.
 */
package app.interaction;

import app.common.kotlin.FunctionRef;
import app.common.kotlin.Reflection;
import effectsui.EffectsEditorViewModel.EffectsStore;

import app.core2.KoinScopeKt;

import functions.Function0;

public final class LazyProvider extends FunctionRef implements Function0 {
    public final int kind;
    public final InteractionOnVideoFragment owner;

    public LazyProvider(InteractionOnVideoFragment owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // requireActivity throws when the fragment is not attached, so kind 0 only works
                // while it is attached.
                return this.owner.requireActivity();
            }
            case 1: {
                return KoinScopeKt.scopeOf(this.owner).get(Reflection.factory.getOrCreateKotlinClass(EffectsStore.class), null, null);
            }
            default: {
                return this.owner;
            }
        }
    }
}
