/*
 * Maps BrushProperty constants by ordinal: SIZE to 1, OPACITY to 2, all others to 0.
 */
package app.captions2;

/**
 * Switch table that maps {@link BrushProperty} constants to case numbers.
 */
public abstract class EffectSwitchMap {
    public static final int[] $SwitchMap$app$captions2$AdjustmentType;

    static {
        int[] ordinals = new int[BrushProperty.values().length];
        try {
            ordinals[BrushProperty.SIZE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BrushProperty.OPACITY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$captions2$AdjustmentType = ordinals;
    }
}
