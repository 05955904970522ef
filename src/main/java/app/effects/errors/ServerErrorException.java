package app.effects.errors;

/** The effects server failed (HTTP 500-505); the message is the status code. */
public final class ServerErrorException extends Exception {
    public ServerErrorException(String code) {
        super(code);
    }
}
