package signup2;

/**
 * The Link sign-up form's state: the step it is at, whether a request is loading, and the last
 * error (null for none).
 */
public class LinkState {
    public final LinkStep step;
    public final boolean loading;
    public final Throwable error;

    public LinkState(LinkStep step, boolean loading, Throwable error) {
        this.step = step;
        this.loading = loading;
        this.error = error;
    }
}
