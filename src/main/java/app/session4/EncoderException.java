/*
 * Checked exception that carries only a message and has no cause.
 */
package app.session4;

public final class EncoderException extends Exception {
    public EncoderException(String message) {
        super(message);
    }
}
