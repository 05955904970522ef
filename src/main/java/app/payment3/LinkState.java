package app.payment3;

/** The Link state of a payment: the configuration Link's component is built from. */
public final class LinkState {
    public final Object configuration;

    public LinkState(Object configuration) {
        this.configuration = configuration;
    }
}
