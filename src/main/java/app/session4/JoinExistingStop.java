package app.session4;

/**
 * Cancel plan for a session that is already stopping: the cancel joins that stop.
 */
public final class JoinExistingStop extends Descriptor {
    public final String localSessionId;
    public final String backendSessionId;

    public JoinExistingStop(String localSessionId, String backendSessionId) {
        this.localSessionId = localSessionId;
        this.backendSessionId = backendSessionId;
    }

    @Override
    public final String getName() {
        return this.backendSessionId;
    }

    @Override
    public final String getCategory() {
        return this.localSessionId;
    }
}
