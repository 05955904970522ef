package app.page;

/** The background state of a page: whether it is shown, and what it shows (or null). */
public final class ScreenState {

    public final boolean visible;

    public final Object content;

    public ScreenState(boolean visible, Object content) {
        this.visible = visible;
        this.content = content;
    }
}
