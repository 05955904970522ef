package app.request;

/** A request got no answer in time; the editor shows its own message for it. */
public class TimeoutError extends Exception {
}
