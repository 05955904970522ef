package app.captions2;

/**
 * Switch table that maps {@link AdjustmentType} constants to case numbers.
 */
public abstract class EffectSwitchMap {
    public static final int[] $SwitchMap$app$captions2$AdjustmentType;

    static {
        // Indexed by ordinal. Constants not set below keep 0, which matches no case.
        int[] ordinals = new int[AdjustmentType.values().length];
        try {
            // A constant missing at run time throws NoSuchFieldError. It is skipped so the rest of
            // the table still fills.
            ordinals[AdjustmentType.SIZE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AdjustmentType.OPACITY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$captions2$AdjustmentType = ordinals;
    }
}
