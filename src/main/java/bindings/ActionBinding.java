package bindings;

import views.ActionView;

/** The views of an action layout inflated into its parent. */
public final class ActionBinding {
    public final ActionView root;

    private ActionBinding(ActionView root) {
        this.root = root;
    }

    public static ActionBinding bind(ActionView root) {
        return new ActionBinding(root);
    }
}
