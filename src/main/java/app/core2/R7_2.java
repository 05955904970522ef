package app.core2;

/**
 * Makes a future from a resolver (the role of CallbackToFutureAdapter.getFuture): the resolver is
 * started with a new completer. The pipeline's futures hold no pending state, so the future
 * returned is already done.
 */
public final class R7_2 {

    private R7_2() {
    }

    public static oc.d_2 c(V1.j_2 resolver) {
        resolver.o(new V1.i_2());
        return O.j_2.e(null);
    }
}
