package app.request;

/** The server answered a request with an error; the editor shows its own message for it. */
public class ResponseError extends Exception {
}
