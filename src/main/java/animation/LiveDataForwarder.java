/*
 * Feeds a target LiveData with a combined value whenever one of two inputs changes. Each event is
 * paired with the current value read from the other source and passed to the combiner, and the
 * result is set on the target. Kind tells which argument position the event takes, so two
 * forwarders, one of each kind, can keep the target in sync with both inputs.
 */
package animation;

import app.fenriro.ModuleDefinitions;

import El.C_2;

import Tl.k_2;

import androidx.lifecycle.N_2;
import androidx.lifecycle.f_2;

public final class LiveDataForwarder implements k_2 {
    
    public final int kind;
    public final N_2 liveData;
    public final ModuleDefinitions combiner;
    public final f_2 source;
    
    public LiveDataForwarder(N_2 liveData, ModuleDefinitions combiner, f_2 source, int kind) {
        this.kind = kind;
        this.liveData = liveData;
        this.combiner = combiner;
        this.source = source;
    }
    
    @Override
    public final Object a(Object event) {
        int switchIndex = this.kind;
        switch (switchIndex) {
            case 0:
                // In kind 0 the event is the first combiner argument. For example, event e with
                // the source holding s gives combiner(e, s).
                Object currentB = this.source.d();
                Object combinedValue = this.combiner.invoke(event, currentB);
                this.liveData.l(combinedValue);
                break;
            default:
                // In kind 1 the event is the second combiner argument, giving combiner(s, e).
                Object currentA = this.source.d();
                Object combinedValue2 = this.combiner.invoke(currentA, event);
                this.liveData.l(combinedValue2);
                break;
        }
        
        return C_2.a;
    }
}
