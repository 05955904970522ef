package app.trimmer;

import app.editor.effects.ThumbActionType2;
import app.effects.coroutine.PlayState;

/**
 * Maps enum ordinals to case numbers 1..n for switch statements. Ordinals not listed stay 0. A
 * constant missing at runtime is skipped through NoSuchFieldError instead of failing class init.
 */
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$app$effects$coroutine$PlayState;
    public static final int[] $SwitchMap$app$editor$effects$EditAction;

    static {
        int[] playStates = new int[PlayState.values().length];
        try {
            playStates[PlayState.PAUSED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$effects$coroutine$PlayState = playStates;
        int[] editActions = new int[ThumbActionType2.values().length];
        try {
            editActions[ThumbActionType2.DELETE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            editActions[ThumbActionType2.ROTATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            editActions[ThumbActionType2.TRIM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            editActions[ThumbActionType2.SPLIT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            editActions[ThumbActionType2.ADJUST_VOLUME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$editor$effects$EditAction = editActions;
    }
}
