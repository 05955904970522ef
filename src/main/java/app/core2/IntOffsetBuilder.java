package app.core2;

import androidx.compose.ui.unit.IntOffsetKt;

/** Compose's IntOffset builder: a packs x and y into one IntOffset value. */
public final class IntOffsetBuilder {
    private IntOffsetBuilder() {
    }

    public static long a(int x, int y) {
        return IntOffsetKt.IntOffset(x, y);
    }
}
