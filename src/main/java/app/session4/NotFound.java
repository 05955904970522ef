package app.session4;

/**
 * Cancel plan when no session with the id is known.
 */
public final class NotFound extends Descriptor {
    public final String localSessionId;

    public NotFound(String localSessionId) {
        this.localSessionId = localSessionId;
    }

    @Override
    public final String getName() {
        return null;
    }

    @Override
    public final String getCategory() {
        return this.localSessionId;
    }
}
