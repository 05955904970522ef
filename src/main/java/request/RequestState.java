package request;

/** State of a request; value is what it reports to its listeners. */
public final class RequestState {
    public Object value;
}
