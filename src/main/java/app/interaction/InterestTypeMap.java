package app.interaction;

import app.editor.effects.StickerType;

/**
 * Maps each sticker type (StickerType) ordinal to a switch case from 1 to 4. Types not listed keep 0.
 */
public abstract class InterestTypeMap {
    public static final int[] $SwitchMap$app$editor$effects$InteractionType;

    static {
        int[] is = new int[StickerType.values().length];
        // Each entry is guarded, so a constant absent at runtime leaves its slot at 0 instead of
        // failing class initialisation.
        try {
            is[StickerType.QUESTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[StickerType.QUIZ.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[StickerType.POLL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[StickerType.INTEREST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$editor$effects$InteractionType = is;
    }
}
