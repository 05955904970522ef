package app.core2;

import androidx.compose.ui.unit.IntOffsetKt;

/** Compose's IntOffset builder: a packs x and y into one IntOffset value. */
public final class E6_2 {
    private E6_2() {
    }

    public static long a(int x, int y) {
        return IntOffsetKt.IntOffset(x, y);
    }
}
