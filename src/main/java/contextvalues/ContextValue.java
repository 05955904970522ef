package contextvalues;

import android.content.Context;
import android.util.TypedValue;

import kotlin.jvm.functions.Function0;

/**
 * A value read from a context, picked by kind, as a number (5: the speed seek bar's fill colour,
 * the theme's accent colour).
 */
public final class ContextValue implements Function0<Number> {
    private final Context context;
    private final int kind;

    public ContextValue(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Number invoke() {
        switch (kind) {
            case 5: {
                TypedValue value = new TypedValue();
                context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true);
                return value.data;
            }
            default:
                throw new IllegalArgumentException("Unknown context value kind " + kind);
        }
    }
}
