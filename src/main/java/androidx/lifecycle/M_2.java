package androidx.lifecycle;

/**
 * A source of a MediatorLiveData (N_2) under its short names: a is the source live data, b the
 * observer its changes go to.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class M_2 implements Observer {
    public final K_2 a;
    public final Observer b;

    public M_2(K_2 a, Observer b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void onChanged(Object value) {
        b.onChanged(value);
    }
}
