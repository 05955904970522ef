/*
 * A single shared EditorException with no message, reached through INSTANCE.
 */
package app.editor4;

public final class EmptyCancelError extends EditorException {
    public static final EmptyCancelError INSTANCE = new EmptyCancelError();
}
