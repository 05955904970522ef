/*
 * Maps each RotateThumbnailColor ordinal to a switch case number: WHITE gets 1 and every other
 * constant stays 0, which falls to the default branch.
 */
package app.editor.effects;

/** Ordinal lookup table for switch statements over {@link RotateThumbnailColor}. */
public abstract class ColorSwitchMap {
    public static final int[] $SwitchMap$app$editor$effects$RotateThumbnailColor;

    static {
        int[] iArr = new int[RotateThumbnailColor.values().length];
        try {
            // If WHITE is missing at run time, the error is swallowed and the whole table stays
            // zero.
            iArr[RotateThumbnailColor.WHITE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$editor$effects$RotateThumbnailColor = iArr;
    }
}
