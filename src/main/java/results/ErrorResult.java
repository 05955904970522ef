package results;

/** An error handed on as a request's result (DispatchingLambda kind 20). */
public final class ErrorResult {
    public final Throwable error;

    public ErrorResult(Throwable error) {
        this.error = error;
    }
}
