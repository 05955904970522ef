/*
 * Builds a lookup from ScaleMode ordinal to a switch case number: SCALE_INSIDE maps to 1 and
 * SCALE_BALANCED to 2, while SCALE_OUTSIDE keeps 0, which falls to the default case.
 */
package app.slideshow;

public abstract class ScaleModeMapping {
    public static final int[] $SwitchMap$app$slideshow$ScaleMode;

    static {
        int[] iArr = new int[ScaleMode.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is swallowed so that its
        // slot stays 0.
        try {
            iArr[ScaleMode.SCALE_INSIDE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ScaleMode.SCALE_BALANCED.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $SwitchMap$app$slideshow$ScaleMode = iArr;
    }
}
