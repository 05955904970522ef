/*
 * Lookup tables from enum ordinal to small case numbers, used for switching over PlayState and
 * DraftSaveMode. A constant with no entry maps to 0.
 */
package app.editor;

import app.effects.coroutine.PlayState;

import drafts.DraftSaveMode;

public abstract class EffectTypeSwitchMaps {
    public static final int[] $SwitchMap$app$effects$coroutine$PlayState;
    public static final int[] $SwitchMap$drafts$DraftSaveMode;

    static {
        int[] iArr = new int[PlayState.values().length];
        // Only PAUSED gets a case number; every other PlayState ordinal stays 0.
        try {
            iArr[PlayState.PAUSED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$effects$coroutine$PlayState = iArr;
        int[] iArr2 = new int[DraftSaveMode.values().length];
        // Each assignment has its own try, so a NoSuchFieldError for one constant leaves the
        // others set and that slot at 0.
        try {
            iArr2[DraftSaveMode.ENABLED_ASK_IF_SAVE_NOT_EXPORT.ordinal()] = 1;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr2[DraftSaveMode.ENABLED_ASK_TO_SAVE.ordinal()] = 2;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr2[DraftSaveMode.ENABLED_SAVE_BY_DEFAULT.ordinal()] = 3;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr2[DraftSaveMode.DISABLED.ordinal()] = 4;
        } catch (NoSuchFieldError unused5) {
        }
        $SwitchMap$drafts$DraftSaveMode = iArr2;
    }
}
