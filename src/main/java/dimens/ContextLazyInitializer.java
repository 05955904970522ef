package dimens;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * Works out a size in pixels from a context, on first use of a lazy value. Kind selects the size;
 * the callers use only kind 2.
 */
public final class ContextLazyInitializer implements Function0<Integer> {
    public final Context context;
    public final int kind;

    public ContextLazyInitializer(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Integer invoke() {
        // Kind 2: width of the trim frame. The frame starts a tenth of the screen width in from the
        // left, and leaves the same margin on the right, so it spans eight tenths. For 1080 px that
        // is 864 px.
        int screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
        return screenWidth - 2 * (screenWidth / 10);
    }
}
