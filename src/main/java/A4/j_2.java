package A4;

/**
 * A function of no arguments over one captured object c; b selects the body. Kind 17 holds the
 * fragment whose activity owns a view model (DispatchLambda2 reads c) and gives that fragment.
 * Kind 21 (a finish callback over a dismiss target, UiLambda) is not written yet.
 */
public final class j_2 implements Tl.a_2 {
    public final int b;
    public final Object c;

    public j_2(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public final Object d() {
        switch (b) {
            case 17:
                return c;
            default:
                throw new UnsupportedOperationException("kind " + b);
        }
    }
}
