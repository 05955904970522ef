package collections;

import functions.Callback;

/** A function picked by kind; kind 1 gives the screen height in pixels whatever it is given (a slide offset). */
public final class ScreenHeightProvider implements Callback<Object> {
    public final int height;
    public final int kind;

    public ScreenHeightProvider(int height, int kind) {
        this.height = height;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size) {
        return Integer.valueOf(height);
    }
}
