package q0;

import androidx.compose.ui.unit.IntOffset;

/** The IntOffset companion, whose visibility threshold (1, 1) a slide's spring stops at, under its short name a. */
public final class IntOffsetCompanion {
    public static final IntOffset.Companion a = IntOffset.Companion;

    private IntOffsetCompanion() {
    }
}
