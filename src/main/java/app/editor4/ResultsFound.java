package app.editor4;

/**
 * Has no fields, so the shared INSTANCE can stand for every occurrence.
 */
public final class ResultsFound extends EditorException {
    public static final ResultsFound INSTANCE = new ResultsFound();
}
