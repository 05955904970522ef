package androidx.lifecycle;

/** MediatorLiveData (androidx.lifecycle.MediatorLiveData), with the short names of K_2; m adds a source. */
public class N_2<T> extends MediatorLiveData<T> implements K_2 {
    public N_2() {
        super();
    }

    @SuppressWarnings("unchecked")
    public void m(Object source, Observer onChanged) {
        addSource((LiveData) source, onChanged);
    }
}
