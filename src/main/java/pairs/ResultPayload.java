package pairs;

/**
 * A payload with the parameters it is mapped with.
 */
public final class ResultPayload {
    public final Object value;
    public final Object params;

    public ResultPayload(Object value, Object params) {
        this.value = value;
        this.params = params;
    }
}
