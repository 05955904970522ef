/*
 * Five scale multipliers from one third up to three, with ONE naming the unit factor X1.
 */
package app.dialog;

import app.core2.EnumEntriesBuilder;

public enum ScaleFactor {
    X03(0.3333333F),
    X05(0.5f),
    X1(1.0f),
    X2(2.0f),
    X3(3.0f);
    
    private static final Ml.a_2 ENTRIES = EnumEntriesBuilder.a(values());

    /* The unit scale, X1. */
    public static final ScaleFactor ONE = X1;
    private final float value;

    ScaleFactor(float f) {
        this.value = f;
    }

    public final float getValue() {
        return this.value;
    }
}
