package template.editor;

/**
 * EffectsBottomSheet under the name some callers use, with the type of its target as a type
 * parameter for the callers that name it (a trimmer's fragment holder). target and kind are used as
 * EffectsBottomSheet uses them.
 */
public class MultiTargetHandler<T> extends EffectsBottomSheet {

    public MultiTargetHandler(Object target, int kind) {
        super(target, kind);
    }

    public MultiTargetHandler(int kind) {
        super(kind);
    }
}
