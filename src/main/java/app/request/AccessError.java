package app.request;

/** The server refused access to what was requested; the editor shows its own message for it. */
public class AccessError extends Exception {
}
