/*
 * Builds a lookup from EffectCategory ordinal to case numbers 1 to 4 for COLORS, VISUAL, MASKS and
 * TRANSITIONS. Any other constant maps to 0.
 */
package app.editor.effects;

import category.EffectCategory;

// Maps EffectCategory ordinals to the case indices used by switches over that enum.
public abstract class EditorTypeMapper {
    public static final int[] $SwitchMap$category$EffectCategory;

    static {
        int[] map = new int[EffectCategory.values().length];
        // Each entry sits in its own try, so a constant missing from the runtime enum leaves its
        // slot at 0 instead of failing class loading.
        try {
            map[EffectCategory.COLORS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[EffectCategory.VISUAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[EffectCategory.MASKS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[EffectCategory.TRANSITIONS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$category$EffectCategory = map;
    }
}
