package viewvalues;

import app.gallery.LazyAction;

import kotlin.jvm.functions.Function0;

/**
 * A value of a view, picked by kind, as a number: the value of LazyAction for the same view and
 * kind (17: the speed seek bar's thumb height).
 */
public final class ViewValue implements Function0<Number> {
    private final LazyAction action;

    public ViewValue(Object view, int kind) {
        this.action = new LazyAction(view, kind);
    }

    @Override
    public Number invoke() {
        return (Number) action.invoke();
    }
}
