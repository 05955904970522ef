package results;

/** The result a ResultProvider gave for a request, or null when none was registered (DispatchingLambda kind 18). */
public final class ProvidedResult {
    public final Object value;

    public ProvidedResult(Object value) {
        this.value = value;
    }
}
