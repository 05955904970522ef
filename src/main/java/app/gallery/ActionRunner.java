/*
 * A Function0 that runs one of a ThumbnailController's two stored actions, picked by a kind code
 * fixed at construction.
 */
package app.gallery;

import kotlin.Unit;

import functions.Function0;

public final class ActionRunner implements Function0 {
    public final ThumbnailController owner;
    public final int kind;

    public ActionRunner(ThumbnailController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        // Kinds 0 and 1 both call primaryAction, and every other kind, such as 2, calls
        // secondaryAction. The action is read from the owner at call time, and each path returns
        // Unit.
        switch (kind) {
            case 0:
                owner.primaryAction.call();
                return Unit.INSTANCE;
            case 1:
                owner.primaryAction.call();
                return Unit.INSTANCE;
            default:
                owner.secondaryAction.call();
                return Unit.INSTANCE;
        }
    }
}
