package app.integration;

/**
 * Stand-in for the Google Pay launcher's result handler: its owner holds the callback the result
 * goes to, set once the launcher is built (null until then). Google Pay is not in this build.
 */
public final class GooglePayHandler {
    public static final class Owner {
        public GooglePayCallback callback;
    }

    public final Owner owner;

    public GooglePayHandler(Owner owner) {
        this.owner = owner;
    }
}
