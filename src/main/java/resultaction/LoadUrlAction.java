package resultaction;

/** Load the URL in the sheet's web view. */
public final class LoadUrlAction implements ResultAction {
    public final String url;

    public LoadUrlAction(String url) {
        this.url = url;
    }
}
