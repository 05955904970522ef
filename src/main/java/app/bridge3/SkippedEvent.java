package app.bridge3;

/** An entry of a payment-method list; its key names it. */
public interface SkippedEvent {
    String getKey();
}
