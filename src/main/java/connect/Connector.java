package connect;

/** A connection of a payment flow: pages takes the page updates to show. */
public final class Connector {
    public final Pages pages;

    public Connector(Pages pages) {
        this.pages = pages;
    }

    /** Where page updates go. */
    public interface Pages {
        void post(Object update);
    }
}
