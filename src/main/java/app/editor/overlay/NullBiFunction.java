package app.editor.overlay;

import Tl.n_2;

public final class NullBiFunction implements n_2 {
    public static final NullBiFunction INSTANCE = new NullBiFunction();

    /**
     * A non-Number argument throws ClassCastException, and a null argument throws
     * NullPointerException.
     */
    @Override
    public final Object l(Object x, Object y) {
        // Unboxes both arguments as numbers and returns null.
        ((Number) x).intValue();
        ((Number) y).intValue();

        return null;
    }
}
