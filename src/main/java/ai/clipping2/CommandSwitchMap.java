/*
 * Builds a lookup from ThemeAction ordinals to small case numbers for switch statements on that
 * enum.
 */
package ai.clipping2;

import ai.clipping.ThemeAction;

public abstract class CommandSwitchMap {

    // Maps ThemeAction ordinals to the case labels used by switch statements.
    public static final int[] $SwitchMap$ai$clipping$ThemeAction;

    static {
        // Sized from the current enum, so constants with no entry below keep 0; each
        // NoSuchFieldError catch lets the table still build if a listed constant is absent at run
        // time.
        int[] ordinals = new int[ThemeAction.values().length];
        try {
            ordinals[ThemeAction.APPLY_THEME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ThemeAction.LOAD_THEMES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ThemeAction.DOWNLOAD_RECOMMENDED_TRACK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ai$clipping$ThemeAction = ordinals;
    }
}
