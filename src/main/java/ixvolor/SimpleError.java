/*
 * Concrete FcError built from a name and a plain message.
 */
package ixvolor;

public final class SimpleError extends FcError {

    public SimpleError(final String errorName, final String message) {
        super(errorName, message);
    }
}
