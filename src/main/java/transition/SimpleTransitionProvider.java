package transition;

import kotlin.jvm.functions.Function0;

/**
 * A transition of one view: the view (asked for when the transition runs), whether it is shown
 * or hidden, and what runs when it has finished.
 */
public final class SimpleTransitionProvider implements TransitionProvider {
    public final Function0 view;
    public final boolean show;
    public final Function0 onFinished;

    public SimpleTransitionProvider(Function0 view, boolean show, Function0 onFinished) {
        this.view = view;
        this.show = show;
        this.onFinished = onFinished;
    }
}
