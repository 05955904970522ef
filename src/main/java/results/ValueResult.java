package results;

/** A plain value handed on as a request's result (DispatchingLambda kind 19). */
public final class ValueResult {
    public final Object value;

    public ValueResult(Object value) {
        this.value = value;
    }
}
