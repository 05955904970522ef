package signup2;

import messages.UiMessage;

/**
 * The Link sign-up form's state: the step it is at, whether a request is loading, whether sign-up
 * is enabled, whether a submit is being processed, and the last error (null for none).
 */
public class LinkState {
    public final LinkStep step;
    public final boolean loading;
    public final boolean enabled;
    public final boolean processing;
    public final UiMessage error;

    public LinkState(LinkStep step, boolean loading, boolean enabled, boolean processing, UiMessage error) {
        this.step = step;
        this.loading = loading;
        this.enabled = enabled;
        this.processing = processing;
        this.error = error;
    }
}
