package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

/**
 * MediatorLiveData (androidx.lifecycle.MediatorLiveData), with the short names of K_2; m adds a source,
 * n observes with a Kotlin function in place of an Observer.
 */
public class N_2<T> extends MediatorLiveData<T> implements K_2 {
    public N_2() {
        super();
    }

    @SuppressWarnings("unchecked")
    public void m(Object source, Observer onChanged) {
        addSource((LiveData) source, onChanged);
    }

    public void n(LifecycleOwner owner, Function1<? super T, ?> onChanged) {
        observe(owner, onChanged::invoke);
    }
}
