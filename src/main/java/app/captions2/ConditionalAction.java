/*
 * Wraps a view model and a flag; d() resets the view model's view state only when the flag is
 * false, then returns El.C_2.a.
 */
package app.captions2;

public final class ConditionalAction implements Tl.a_2 {
    public final boolean flag;
    public final EditorV2ViewModel target;

    public ConditionalAction(EditorV2ViewModel target, boolean flag) {
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object d() {
        if (!flag) {
            target.resetViewState();
        }
        return El.C_2.a;
    }
}
