package app.effects.errors;

/** The effects server refused the request (HTTP 400-415); the message is the status code. */
public final class ClientErrorException extends Exception {
    public ClientErrorException(String code) {
        super(code);
    }
}
