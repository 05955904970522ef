package app.editor4;

/**
 * The request an editor screen was opened with, handed to the interaction view model as it is.
 */
public interface EditorRequest {
}
