package settings;

/** The user confirmed: the one-off event a confirm sheet emits. */
public final class ConfirmAction {
    public static final ConfirmAction INSTANCE = new ConfirmAction();

    private ConfirmAction() {
    }
}
