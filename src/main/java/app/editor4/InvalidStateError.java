/*
 * A single shared EditorException, reached through INSTANCE.
 */
package app.editor4;

public final class InvalidStateError extends EditorException {
    public static final InvalidStateError INSTANCE = new InvalidStateError();
}
