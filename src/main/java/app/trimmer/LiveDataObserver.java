/*
 * Watches liveData for the first value that Ul.l.a does not match to the value given at
 * construction. When one arrives, it sets the shared changed flag, passes itself to liveData.j and
 * calls provider.d().
 */
package app.trimmer;

import androidx.lifecycle.K_2;
import androidx.lifecycle.O_2;
import androidx.lifecycle.P_2;

public final class LiveDataObserver implements P_2 {
    public final Object value;
    public final Ul.BooleanRef changed;
    public final K_2 liveData;
    public final TrimmerLazyProvider provider;

    public LiveDataObserver(Object value, Ul.BooleanRef changed, O_2 liveData, TrimmerLazyProvider provider) {
        this.value = value;
        this.changed = changed;
        this.liveData = liveData;
        this.provider = provider;
    }

    @Override
    public final void a(Object it) {
        if (!Ul.l.a(it, value)) {
            changed.a = true;
            liveData.j(this);
            Long newValue = (Long) it;
            provider.d();
        }
    }
}
