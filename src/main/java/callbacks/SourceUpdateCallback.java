package callbacks;

import El.C_2;

import Tl.k_2;

import androidx.lifecycle.N_2;

/**
 * Hands each value of a source on to the mediator that merges the sources: kind 10 the status
 * repository's, kind 11 the local one (app.di3.DefinitionFactory 21).
 */
public final class SourceUpdateCallback implements k_2 {
    public final int kind;
    public final N_2 mediator;

    public SourceUpdateCallback(N_2 mediator, int kind) {
        this.kind = kind;
        this.mediator = mediator;
    }

    @Override
    public final Object a(Object value) {
        switch (this.kind) {
            case 10:
                this.mediator.l(value);
                break;
            default:
                this.mediator.l(value);
                break;
        }
        return C_2.a;
    }
}
