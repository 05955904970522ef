package app.dispatch5;

import kotlin.jvm.functions.Function0;

/**
 * A Runnable picked by kind. Kind 6 is the end action of a gallery item's press animation
 * (TaskRunnable kind 3): it calls the function it was given (the page selection) once the view has
 * scaled back.
 */
public final class EffectsBottomSheet implements Runnable {
    public final Object target;
    public final int kind;

    public EffectsBottomSheet(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 6:
                ((Function0) this.target).invoke();
                return;
            default:
                return;
        }
    }
}
