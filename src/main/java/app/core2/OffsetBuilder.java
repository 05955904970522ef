package app.core2;

import androidx.compose.ui.geometry.OffsetKt;

/** Compose's Offset builder: b packs x and y into one Offset value. */
public final class OffsetBuilder {
    private OffsetBuilder() {
    }

    public static long b(float x, float y) {
        return OffsetKt.Offset(x, y);
    }
}
