package D8;

import kotlin.jvm.functions.Function0;

/** The view-model owner of an n0_2 fragment: c is the fragment whose activity owns the view model. */
public final class m0_2 implements Function0 {
    public final n0_2 c;

    public m0_2(n0_2 fragment) {
        this.c = fragment;
    }

    @Override
    public Object invoke() {
        return c;
    }
}
