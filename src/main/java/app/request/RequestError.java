package app.request;

/** A request could not be made (no connection); the editor shows its own message for it. */
public class RequestError extends Exception {
}
