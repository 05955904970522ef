package app.captions2;

import app.captions.EditorTool;

/**
 * Maps each EditorTool ordinal to a 1-based case label. Any constant not listed stays 0.
 */
public abstract class ToolModeOrdinals {
    public static final int[] $SwitchMap$app$captions$ToolMode;

    static {
        int[] ordinals = new int[EditorTool.values().length];
        // Each catch lets the table still build if that constant is absent from EditorTool at
        // runtime.
        try {
            ordinals[EditorTool.EDIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EditorTool.COLORS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EditorTool.MASKS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EditorTool.VISUAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EditorTool.TRANSITIONS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$captions$ToolMode = ordinals;
    }
}
