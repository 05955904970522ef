package app.state;

/** The resource loaded; payload is what it holds. */
public final class Ready extends ResourceState {
    public final Payload payload;

    public Ready(Payload payload) {
        this.payload = payload;
    }
}
