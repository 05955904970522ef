package app.link;

/** The Link sheet's state while it shows its own view. */
public final class ViewState {
    public static final ViewState INSTANCE = new ViewState();

    private ViewState() {
    }
}
