package app.ui.focus;

/** The actions asked of a ModifierNode: none is handled by a plain node. */
public final class ModifierNodes {
    private ModifierNodes() {
    }

    /** The result of the action on an active node, or null when it has none. */
    public static Boolean findResult(ModifierNode node, int action) {
        return null;
    }

    /** Performs the action on an inactive node; false when nothing was done. */
    public static boolean performAction(ModifierNode node, int action, NodeKind kind) {
        return false;
    }
}
