package androidx.lifecycle;

/** MutableLiveData (androidx.lifecycle.MutableLiveData), with the short names of K_2. */
public class O_2 extends MutableLiveData<Object> implements K_2 {
    public O_2() {
        super();
    }

    public O_2(Object value) {
        super(value);
    }
}
