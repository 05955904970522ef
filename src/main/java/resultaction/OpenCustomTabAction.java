package resultaction;

/** Open the URL in a custom tab. */
public final class OpenCustomTabAction implements ResultAction {
    public final String url;

    public OpenCustomTabAction(String url) {
        this.url = url;
    }
}
