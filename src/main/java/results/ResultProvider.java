package results;

/** Gives the result for a request it is registered for (DispatchingLambda kind 18 looks it up in a HandlerMap). */
public interface ResultProvider {
    Object provide();
}
