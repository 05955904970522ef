package C8;

import kotlin.jvm.functions.Function0;

/** The view-model owner of an o_2 fragment: c is the fragment whose activity owns the view model. */
public final class n_2 implements Function0 {
    public final o_2 c;

    public n_2(o_2 fragment) {
        this.c = fragment;
    }

    @Override
    public Object invoke() {
        return c;
    }
}
