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

    /** The sources added with m, by source live data; e(source) removes one (see Sources). */
    public final Sources l_2 = new Sources();

    @SuppressWarnings("unchecked")
    public void m(Object source, Observer onChanged) {
        addSource((LiveData) source, onChanged);
        l_2.map.put(source, new M_2(source instanceof K_2 ? (K_2) source : null, onChanged));
    }

    /** The sources of this mediator, under their short names. */
    public final class Sources {
        final java.util.HashMap<Object, M_2> map = new java.util.HashMap<>();

        /**
         * Stops following source and returns it; null when it was not added, or when it is no K_2
         * live data (nothing is then left for the caller to unplug).
         */
        @SuppressWarnings("unchecked")
        public M_2 e(Object source) {
            M_2 removed = map.remove(source);
            if (removed == null) {
                return null;
            }
            removeSource((LiveData) source);
            return removed.a != null ? removed : null;
        }
    }

    public void n(LifecycleOwner owner, Function1<? super T, ?> onChanged) {
        observe(owner, onChanged::invoke);
    }
}
