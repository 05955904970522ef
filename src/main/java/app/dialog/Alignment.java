/*
 * Three horizontal alignments, each with a gravity value, a position index from 0 to 2 and a
 * constraint bias of 0, 0.5 or 1; CENTER is the default.
 */
package app.dialog;

import app.core2.EnumEntriesBuilder;

public enum Alignment {
    START(8388611, 0, 0.0f),
    CENTER(17, 1, 0.5f),
    END(8388613, 2, 1.0f);
    
    private final float constraintBias;
    private final int index;
    private final int value;
    private static final Ml.a_2 ENTRIES = EnumEntriesBuilder.a(values());
    public static final AlignmentLookup Companion = new AlignmentLookup();
    private static final Alignment DEFAULT = CENTER;

    Alignment(int i, int i2, float f) {
        this.value = i;
        this.index = i2;
        this.constraintBias = f;
    }

    public static final Alignment getDefault() {
        return DEFAULT;
    }

    public final float getConstraintBias() {
        return this.constraintBias;
    }

    public final int getIndex() {
        return this.index;
    }

    public final int getValue() {
        return this.value;
    }

    public static Alignment defaultAlignment() {
        return DEFAULT;
    }

    /** The value is the android.view.Gravity constant for START, CENTER_HORIZONTAL|CENTER_VERTICAL or END. */
    public final int gravity() {
        return this.value;
    }

    /**
     * Returns the same value as gravity().
     */
    public final int getGravity() {
        return this.value;
    }

    /** The text alignment stored in a text effect's params is the position index. */
    public final int textAlignment() {
        return this.index;
    }

    /**
     * Cycles by index and wraps at the end: END has index 2, so (2 + 1) % 3 = 0 gives START. This
     * relies on each index matching the constant's position in values().
     */
    public final Alignment next() {
        return values()[(this.index + 1) % values().length];
    }
}
