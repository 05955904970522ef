package autofill;

import androidx.compose.ui.geometry.Rect;
import callbacks.Callback;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One autofillable field (Compose's AutofillNode): the kinds of value it takes, what receives a
 * filled value, a unique id, and its bounds in the window, kept up to date as it is placed.
 */
public final class FillState {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    public final int id = NEXT_ID.incrementAndGet();
    @SuppressWarnings("rawtypes")
    public final List types;
    public final Callback onFill;
    /** The field's bounds in the window; null until it is first placed. */
    public Rect size;

    @SuppressWarnings("rawtypes")
    public FillState(List types, Callback onFill) {
        this.types = types;
        this.onFill = onFill;
    }
}
