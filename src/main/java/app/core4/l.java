package app.core4;

/**
 * The function a kind-15 TaggedHolder applies to each value. Which function kind 13 is cannot be read from the
 * tree: nothing builds a kind-15 holder, so a call fails with a clear message rather than guessing.
 */
public final class l implements Tl.k_2 {
    public final int kind;

    public l(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a(Object value) {
        throw new UnsupportedOperationException("app.core4.l kind " + kind + " has no body in this tree");
    }
}
