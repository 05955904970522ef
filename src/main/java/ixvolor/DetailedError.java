/*
 * Concrete FcError built from a name and a plain message, without wrapping an existing exception.
 */
package ixvolor;

public final class DetailedError extends FcError {

    public DetailedError(final String errorName, final String message) {
        super(errorName, message);
    }
}
