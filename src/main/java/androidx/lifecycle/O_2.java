package androidx.lifecycle;

/** MutableLiveData (androidx.lifecycle.MutableLiveData), with the short names of K_2. */
public class O_2<T> extends MutableLiveData<T> implements K_2<T> {
    public O_2() {
        super();
    }

    public O_2(T value) {
        super(value);
    }
}
