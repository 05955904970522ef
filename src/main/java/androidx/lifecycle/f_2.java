package androidx.lifecycle;

/**
 * LiveData fed from a flow (androidx.lifecycle.FlowLiveDataConversions.asLiveData), with the short
 * names of K_2; e0_2.b builds it.
 */
public class f_2 extends N_2<Object> {
    public f_2() {
        super();
    }
}
