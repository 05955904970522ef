package app.editor4;

/**
 * Has no fields, so the shared INSTANCE can stand for every occurrence.
 */
public final class EmptyResult extends EditorException {
    public static final EmptyResult INSTANCE = new EmptyResult();
}
