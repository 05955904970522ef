package units;

import androidx.compose.ui.unit.TextUnitKt;

/** Text sizes as Compose packs a TextUnit: sp(18) is 18 scaled pixels. */
public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}
