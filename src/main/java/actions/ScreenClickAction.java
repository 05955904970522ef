package actions;

import page.ScreenSupport;

/**
 * The click action that FillClickHandler kind 10 puts in a screen's button state: a function of no
 * argument over the screen (support), picked by kind (22 there). Which action kind 22 runs cannot be
 * read from the tree: nothing builds a kind-10 FillClickHandler and the screen (page.ScreenSupport,
 * the payment SDK's) has no action of its own here, so a call fails with a clear message rather
 * than guessing.
 */
public final class ScreenClickAction implements Tl.a_2 {
    public final ScreenSupport support;
    public final int kind;

    public ScreenClickAction(ScreenSupport support, int kind) {
        this.support = support;
        this.kind = kind;
    }

    @Override
    public Object d() {
        throw new UnsupportedOperationException("actions.ScreenClickAction kind " + kind + " has no body in this tree");
    }
}
