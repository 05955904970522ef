/*
 * Zero-argument action that writes a fixed Boolean into its target and returns Unit: kind 0 stores
 * false and every other kind stores true.
 */
package app.editor;

import functions.Function0;
import kotlin.Unit;

public final class BooleanSetterAction implements Function0 {
    public final int kind;
    public final BooleanTarget target;

    public BooleanSetterAction(BooleanTarget booleanTarget, int i) {
        this.kind = i;
        this.target = booleanTarget;
    }

    @Override
    public final Object invoke() {
        // The kind is fixed at construction, so an instance writes the same value on every call.
        switch (this.kind) {
            case 0:
                EditorFragment.Companion companion = EditorFragment.Companion;
                this.target.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                EditorFragment.Companion companion2 = EditorFragment.Companion;
                this.target.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
