/*
 * Builds, once at class load, a table from EffectMode ordinal to a case number: NORMAL maps to 1,
 * GREEN_SCREEN to 2, WEATHERMAN to 3, and any other mode to 0.
 */
package app.camera.ui;

import app.effects.EffectMode;

public abstract class EffectTypeMapping {
    // Maps EffectMode ordinals to switch case indexes.
    public static final int[] $SwitchMap$app$effects$EffectMode;

    static {
        int[] iArr = new int[EffectMode.values().length];
        // Each slot is filled in its own try, so a missing constant leaves only its own slot at 0.
        try {
            iArr[EffectMode.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EffectMode.GREEN_SCREEN.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[EffectMode.WEATHERMAN.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$app$effects$EffectMode = iArr;
    }
}
