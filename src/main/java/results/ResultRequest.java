package results;

/**
 * A request whose result is mapped and sent on.
 */
public class ResultRequest {
    public final Object body;

    public ResultRequest(Object body) {
        this.body = body;
    }
}
