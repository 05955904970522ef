package app.captions2;

import app.captions.ToolMode;

/**
 * Maps each ToolMode ordinal to a 1-based case label. Any constant not listed stays 0.
 */
public abstract class ToolModeOrdinals {
    public static final int[] $SwitchMap$app$captions$ToolMode;

    static {
        int[] ordinals = new int[ToolMode.values().length];
        // Each catch lets the table still build if that constant is absent from ToolMode at
        // runtime.
        try {
            ordinals[ToolMode.EDIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ToolMode.COLORS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ToolMode.MASKS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ToolMode.VISUAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ToolMode.TRANSITIONS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$captions$ToolMode = ordinals;
    }
}
