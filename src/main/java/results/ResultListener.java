package results;

/** Told the outcome of a call: its value or its error. */
public interface ResultListener {
    void onValue(Object value);

    void onError(Throwable error);
}
