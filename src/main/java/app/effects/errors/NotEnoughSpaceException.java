package app.effects.errors;

/** Too little free storage to unpack a downloaded effect (it needs three times its size). */
public final class NotEnoughSpaceException extends Exception {
    public NotEnoughSpaceException() {
        super();
    }
}
