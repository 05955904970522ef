package app.captions2;

/**
 * The view state while the text style sheet is open. Stateless: equals is not overridden, so use
 * INSTANCE.
 */
public final class OpenTextStyles extends EditorAction {
    public static final OpenTextStyles INSTANCE = new OpenTextStyles();

    @Override
    public final String toString() {
        return "OpenTextStyles";
    }
}
