package linkembedded;

/** Where Link stands in the embedded payment element; kept in the saved state under LINK_EMBEDDED_STATE_KEY. */
public final class LinkEmbeddedState {
    public final Object status;

    public LinkEmbeddedState(Object status) {
        this.status = status;
    }
}
