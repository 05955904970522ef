/*
 * Maps EffectType ordinals to switch case numbers: COLORS is 1, VISUAL is 2, and every other
 * constant stays 0 for the default branch.
 */
package app.editor.effects;

import editor.types.EffectType;

/** Ordinal lookup table for switch statements over {@link EffectType}. */
public abstract class EffectTypeSwitchMap {
    public static final int[] $SwitchMap$editor$types$EffectType;

    static {
        int[] iArr = new int[EffectType.values().length];
        // Each entry has its own try block, so a constant missing at run time leaves only its own
        // slot at 0.
        try {
            iArr[EffectType.COLORS.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EffectType.VISUAL.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$editor$types$EffectType = iArr;
    }
}
