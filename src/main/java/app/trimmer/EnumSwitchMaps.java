/*
 * Maps enum ordinals to switch case numbers for PlayState and ThumbActionType, filled once when
 * the class loads. A switch reads array[value.ordinal()] and runs the case with that number.
 * Entries left at 0 match no case.
 */
package app.trimmer;

import app.editor.effects.ThumbActionType;
import app.effects.coroutine.PlayState;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$app$effects$coroutine$PlayState;
    public static final int[] $SwitchMap$app$editor$effects$EditAction;

    static {
        int[] playStates = new int[PlayState.values().length];
        // Each assignment is guarded, so an enum constant missing at run time leaves its entry at
        // 0 instead of failing class initialisation.
        try {
            playStates[PlayState.PAUSED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$effects$coroutine$PlayState = playStates;
        int[] editActions = new int[ThumbActionType.values().length];
        try {
            editActions[ThumbActionType.DELETE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            editActions[ThumbActionType.ROTATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            editActions[ThumbActionType.TRIM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            editActions[ThumbActionType.SPLIT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            editActions[ThumbActionType.ADJUST_VOLUME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$editor$effects$EditAction = editActions;
    }
}
