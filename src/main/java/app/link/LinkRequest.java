package app.link;

/** A request to the Link sheet to open the customer's account, built from the sheet's configuration. */
public final class LinkRequest {
    public final Object account;

    public LinkRequest(Object account) {
        this.account = account;
    }
}
