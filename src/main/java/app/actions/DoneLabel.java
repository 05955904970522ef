package app.actions;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import material.TextComposables;

/**
 * Content of a list row or a button (the scope comes first): the label as text, in the default
 * text style. kind is the caller's variant number (3 and 4 for list rows, 9 for a button); each
 * draws its label the same way.
 */
public final class DoneLabel implements Function3<Object, Object, Object, Object> {
    public final String label;
    public final int kind;

    public DoneLabel(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // Nothing here changes between passes, so a skippable pass is skipped.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextComposables.text(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
